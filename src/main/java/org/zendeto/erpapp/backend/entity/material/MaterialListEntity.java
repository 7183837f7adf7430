/*
 * Holds one material item, keeping both the original (sourceMaterialId and Url) and the user's
 * edited copy (sourceMaterialUseId and UseUrl), plus display, type, size, counter and creator
 * fields. Editable content fields have setters, while counters, creator data and the head and card
 * images are read-only here. isChanged compares this instance with an earlier one field by field
 * to tell whether any content field differs.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;
import java.util.Objects;

/**
 * 素材（文章、海报、视频）；type1 为素材大类，type2 为分类
 */
public class MaterialListEntity implements Serializable {

    /**
     * The original's id, distinct from sourceMaterialUseId; both are compared by isChanged, so
     * replacing either counts as a change.
     */
    private String sourceMaterialId;
    /**
     * 个人使用（编辑后）的素材 id
     */
    private String sourceMaterialUseId;
    /**
     * Original content URL, kept apart from sourceMaterialUseUrl so the unedited and edited
     * versions can both be held.
     */
    private String sourceMaterialUrl;
    private String sourceMaterialUseUrl;
    /**
     * 单位 MB
     */
    private double sourceMaterialSize;
    private String videoName;
    private String title;
    private String coverUrl;
    private String type1;
    private String type2;
    /**
     * 文章来源
     */
    private String articleSource;
    /**
     * thumbUpNum and useNum have no setters and isChanged ignores them, so a new count alone never
     * marks the item as changed.
     */
    private int thumbUpNum;
    /**
     * 使用（分享）次数
     */
    private int useNum;
    private String createName;
    private String createDate;
    /**
     * 创建人头像
     */
    private String headUrl;
    private String userName;
    /**
     * 名片头像
     */
    private String cardImg;

    public String getSourceMaterialId() {
        return sourceMaterialId;
    }

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public String getSourceMaterialUseId() {
        return sourceMaterialUseId;
    }

    public void setSourceMaterialUseId(String sourceMaterialUseId) {
        this.sourceMaterialUseId = sourceMaterialUseId;
    }

    public String getSourceMaterialUrl() {
        return sourceMaterialUrl;
    }

    public void setSourceMaterialUrl(String sourceMaterialUrl) {
        this.sourceMaterialUrl = sourceMaterialUrl;
    }

    public String getSourceMaterialUseUrl() {
        return sourceMaterialUseUrl;
    }

    public void setSourceMaterialUseUrl(String sourceMaterialUseUrl) {
        this.sourceMaterialUseUrl = sourceMaterialUseUrl;
    }

    /**
     * A double, so fractional values such as 0.25 are kept; isChanged does not compare it.
     */
    public double getSourceMaterialSize() {
        return sourceMaterialSize;
    }

    public void setSourceMaterialSize(double sourceMaterialSize) {
        this.sourceMaterialSize = sourceMaterialSize;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

    public int getThumbUpNum() {
        return thumbUpNum;
    }

    public int getUseNum() {
        return useNum;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getCardImg() {
        return cardImg;
    }

    /**
     * 与上次分享时的内容相比，提交给接口的字段是否有变化
     */
    public boolean isChanged(MaterialListEntity old) {
        // Objects.equals treats two nulls as equal and null against a value as different, so a
        // title going from null to "" returns true. The || chain stops at the first field that
        // differs. Size, counters and creator fields are not compared. old must not be null,
        // because its fields are read directly and a null would throw NullPointerException.
        return !Objects.equals(sourceMaterialId, old.sourceMaterialId)
                || !Objects.equals(sourceMaterialUseId, old.sourceMaterialUseId)
                || !Objects.equals(sourceMaterialUrl, old.sourceMaterialUrl)
                || !Objects.equals(sourceMaterialUseUrl, old.sourceMaterialUseUrl)
                || !Objects.equals(title, old.title)
                || !Objects.equals(coverUrl, old.coverUrl)
                || !Objects.equals(type1, old.type1)
                || !Objects.equals(type2, old.type2)
                || !Objects.equals(articleSource, old.articleSource)
                || !Objects.equals(videoName, old.videoName);
    }
}
