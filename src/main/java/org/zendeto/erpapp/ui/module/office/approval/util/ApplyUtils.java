/*
 * Static helpers for the approval forms: they classify a form by its exact display name, add up
 * shared fees, and turn attachment lists into a delimited string and back. `getFileListForStr` and
 * `fileListToStr` use the same four-field `**` layout, in the same field order, so a string built
 * by one can be read by the other. None of the methods keep state between calls.
 */
package org.zendeto.erpapp.ui.module.office.approval.util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.zendeto.erpapp.backend.entity.office.ApplyDynamicFileEntity;
import org.zendeto.erpapp.ui.adapter.item.DynamicApplyItem;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ApplyUtils {

    /**
     * 是否有发票数据
     */
    public static boolean hasInvoiceNos(String name) {
        // Only these six exact name strings count as forms that carry invoice numbers, so a name
        // with extra whitespace returns false. A null name also returns false, because `equals` is
        // called on the literal.
        return "报销单".equals(name)
                || "出差报销单".equals(name)
                || "特批单".equals(name)
                || "项目报销单".equals(name)
                || "入企报销单".equals(name)
                || "多项目报销单".equals(name)
                ;
    }

    /**
     * Adds only items whose type is exactly "MULTI_PROJECT_FEE_SHARE" and skips those with an
     * empty fee amount. For example, amounts "12.5", "" and "7" give 19.5. A non-numeric amount
     * makes `parseDouble` throw `NumberFormatException`. An empty list returns 0.0.
     */
    public static double getSum4Cost(List<DynamicApplyItem> datas) {
        double sum = 0.0;
        for (DynamicApplyItem data : datas) {
            if ("MULTI_PROJECT_FEE_SHARE".equals(data.getType())) {
                String feeAmount = data.getCostVO().getFeeAmount();
                if (StringUtils.isEmpty(feeAmount)) {
                    continue;
                }
                sum += Double.parseDouble(feeAmount);
            }
        }
        return sum;
    }

    // fileType**fileName**fileSize**fileUrl,fileType**fileName**fileSize**fileUrl
    public static List<ApplyDynamicFileEntity> getFileListForStr(String str) {
        // Entries that split into fewer than four parts are dropped without notice. Parts after
        // the fourth are ignored.
        List<ApplyDynamicFileEntity> fileEntities = new ArrayList<>();
        List<String> fileUrlNames = StringUtils.string2List(str);
        for (String fileUrlName : fileUrlNames) {
            // The asterisks are escaped because `split` takes a regular expression, so this splits
            // on the literal two-character `**`.
            String[] fileInfo = fileUrlName.split("\\*\\*");
            if (fileInfo.length >= 4) {
                ApplyDynamicFileEntity fileEntity = new ApplyDynamicFileEntity();
                fileEntity.setFileType(fileInfo[0]);
                fileEntity.setFileName(fileInfo[1]);
                fileEntity.setFileSize(fileInfo[2]);
                fileEntity.setFileUrl(fileInfo[3]);
                fileEntities.add(fileEntity);
            }
        }
        return fileEntities;
    }

    public static String fileListToStr(List<ApplyDynamicFileEntity> fileEntities) {
        if(ValidationUtil.isEmpty(fileEntities)) {
            return "";
        }
        // The field order here must match the order `getFileListForStr` reads them: type, name,
        // size, url. `String.format` writes a null field as the text "null". Entries are joined
        // with commas, and an empty list gives "".
        return fileEntities.stream().map(fileEntity -> String.format("%s**%s**%s**%s",fileEntity.getFileType(),fileEntity.getFileName(),fileEntity.getFileSize(),fileEntity.getFileUrl()))
                .collect(Collectors.joining(","));
    }

    /**
     * 是否有需要考勤数据
     */
    public static boolean hascheckOnwork(String name) {
        // Exact-match test against the two named form types that need attendance data; null and
        // any other name return false.
        return "请假申请单".equals(name)
                || "加班申请单".equals(name)
                ;
    }
}
