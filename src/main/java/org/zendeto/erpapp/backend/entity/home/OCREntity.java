/*
 * Wraps a text-recognition result: a request id, an Angel value and an ordered list of detected
 * text pieces, with lookups over that list. The find methods scan the list in order for pieces
 * that contain or start with a string. They then either split a piece on a delimiter and take the
 * part after it, or step to the following piece through getIndex and getNext. Because the next
 * piece is found by its position in the list, the list order is what ties a label to its value.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class OCREntity {

    private double Angel;
    private String RequestId;
    private List<TextDetection> TextDetections;


    public String getValueOrNextText(TextDetection detection) {
        return getValueOrNextText(detection, ":");
    }

    /**
     * Takes the text after the delimiter within the same piece, or else the whole following piece.
     * For example, "Tel:123" splits into [Tel, 123] and returns 123. "Tel:" splits into [Tel],
     * because split drops trailing empty strings, so the next piece is used; with no next piece,
     * or a null detection, the result is an empty string. delim is a regular expression, so
     * characters such as . or | must be escaped.
     */
    public String getValueOrNextText(TextDetection detection, String delim) {

        String value = "";
        if (detection == null) {
            return value;
        }

        String[] names = detection.getDetectedText().split(delim);
        if (names.length > 1) {
            value = names[1];
        } else {
            TextDetection next = getNext(detection);
            if (next != null) {
                value = next.getDetectedText();
            }
        }

        return value;
    }

    public String findFirstValue4Str(String str) {
        return findFirstValue4Str(str, ":");
    }

    public String findFirstValue4Str(String str, String delim) {
        List<String> values = findValue4Str(str, delim);

        return ValidationUtil.isEmpty(values) ? "" : values.get(0);
    }

    /**
     * Only pieces that contain both str and delim contribute, and each contributes only its second
     * split part, so "A:B:C" yields B. A piece with nothing after the delimiter is skipped rather
     * than falling back to the next piece, as getValueOrNextText does.
     */
    public List<String> findValue4Str(String str, String delim) {
        List<String> values = new ArrayList<String>();

        if (ValidationUtil.isEmpty(TextDetections)) {
            return values;
        }

        for (TextDetection d : findContains4Str(str)) {
            if (d.getDetectedText().contains(delim)) {
                String[] parts = d.getDetectedText().split(delim);
                if (parts.length > 1) {
                    values.add(parts[1]);
                }
            }
        }

        return values;
    }

    public TextDetection findFirstNext4Previous(String str) {
        List<TextDetection> list = findNext4Previous(str);
        if (ValidationUtil.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }


    /**
     * For every piece containing str, collects the piece right after it, and a match in the last
     * position adds nothing. When two matches are adjacent, the second matching piece itself
     * appears in the result.
     */
    public List<TextDetection> findNext4Previous(String str) {
        List<TextDetection> list = new ArrayList<TextDetection>();
        if (ValidationUtil.isEmpty(TextDetections)) {
            return list;
        }

        for (TextDetection d : findContains4Str(str)) {
            TextDetection next = getNext(d);
            if (next != null) {
                list.add(next);
            }
        }

        return list;
    }

    public TextDetection findFirstStartsWithStr(String str) {
        List<TextDetection> list = findStartsWithStr(str);
        if (ValidationUtil.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    /**
     * Tests the trimmed text, so leading spaces in a recognized piece do not stop a match.
     */
    public List<TextDetection> findStartsWithStr(String str) {
        List<TextDetection> list = new ArrayList<TextDetection>();
        if (ValidationUtil.isEmpty(TextDetections)) {
            return list;
        }

        for (TextDetection d : TextDetections) {
            if (d.getDetectedText().startsWith(str)) {
                list.add(d);
            }
        }

        return list;
    }

    public TextDetection findFirstContains4Str(String str) {
        return findFirstContains4Str(str, "");
    }

    public TextDetection findFirstContains4Str(String str, String... excludes) {
        List<TextDetection> list = findContains4Str(str, excludes);
        if (ValidationUtil.isEmpty(list)) {
            return null;
        }

        return list.get(0);
    }

    public List<TextDetection> findContains4Str(String str) {
        return findContains4Str(str, "");
    }

    /**
     * Keeps each piece containing str unless it also contains an excludes entry that passes
     * StringUtils.isNotEmpty. For example, str "Tel" with exclude "Fax" keeps "Tel:1" but drops
     * "Tel/Fax:2". Results keep the list order, which the findFirst methods rely on.
     */
    public List<TextDetection> findContains4Str(String str, String... excludes) {
        List<TextDetection> list = new ArrayList<TextDetection>();
        if (ValidationUtil.isEmpty(TextDetections)) {
            return list;
        }

        for (TextDetection d : TextDetections) {
            if (d.getDetectedText().contains(str)) {
                if (excludes != null && excludes.length > 0) {
                    boolean containsExclude = false;
                    for (String exclude : excludes) {
                        if (StringUtils.isNotEmpty(exclude) && d
                                .getDetectedText().contains(exclude)) {
                            containsExclude = true;
                            break;
                        }
                    }

                    if (!containsExclude) {
                        list.add(d);
                    }
                } else {
                    list.add(d);
                }
            }
        }

        return list;
    }

    /**
     * True when index i has a following element; with 3 pieces, indices 0 and 1 qualify and 2 does
     * not.
     */
    public boolean hasNext(int i) {
        return i < (TextDetections.size() - 1);
    }

    public TextDetection getNext(TextDetection d) {
        if (d == null) {
            return null;
        }

        int idx = getIndex(d);
        if (hasNext(idx)) {
            return TextDetections.get(idx + 1);
        }

        return null;
    }

    public List<TextDetection> getTextDetections() {
        return TextDetections;
    }

    /**
     * indexOf compares with equals, which TextDetection does not override, so this finds the
     * position of this exact instance rather than of a piece with equal text.
     */
    public int getIndex(TextDetection d) {
        return getTextDetections().indexOf(d);
    }

    public void setTextDetections(List<TextDetection> TextDetections) {
        this.TextDetections = TextDetections;
    }

    public double getAngel() {
        return Angel;
    }

    public void setAngel(double Angel) {
        this.Angel = Angel;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    /**
     * One recognized text piece. Of the keys in the sample, only AdvancedInfo and DetectedText are
     * kept as fields, with names that match the keys' capitalisation.
     */
    public static class TextDetection {
        /**
         * AdvancedInfo :
         * Confidence : 99.9777221679688
         * DetectedText : 名片管理器
         * ItemPolygon : {"Height":23,"Width":176,"X":40,"Y":21}
         * Polygon : [{"X":40,"Y":18},{"X":216,"Y":18},{"X":216,"Y":44},{"X":40,"Y":44}]
         * Type : word
         * Words : []
         */

        private String AdvancedInfo;
        private String DetectedText;

        /**
         * Trims surrounding whitespace on each read, so every match and split in the outer class
         * works on trimmed text while the stored value keeps its spaces.
         */
        public String getDetectedText() {
            return DetectedText.trim();
        }

        public void setDetectedText(String DetectedText) {
            this.DetectedText = DetectedText;
        }

        public String getAdvancedInfo() {
            return AdvancedInfo;
        }

        public void setAdvancedInfo(String AdvancedInfo) {
            this.AdvancedInfo = AdvancedInfo;
        }

        public static class AdvancedInfoEntity {

            private ParagEntity Parag;

            public ParagEntity getParag() {
                return Parag;
            }

            public void setParag(ParagEntity Parag) {
                this.Parag = Parag;
            }

            public static class ParagEntity {
                /**
                 * ParagNo : 1
                 */

                private int ParagNo;

                public int getParagNo() {
                    return ParagNo;
                }

                public void setParagNo(int ParagNo) {
                    this.ParagNo = ParagNo;
                }
            }
        }
    }


}
