/*
 * Request object for sharing a material item: it has only setters, so no code in this class reads
 * the values back. It carries the original and edited-copy ids, the edited URL, the sharing user,
 * a custom title and cover, and the list of goods embedded in the material.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;
import java.util.List;

/**
 * 分享素材的请求参数
 */
public class ShareMaterialVO implements Serializable {

    /**
     * Mirrors the id pair in MaterialListEntity; the edited copy's URL is included but not the
     * original's.
     */
    private String sourceMaterialId;
    private String sourceMaterialUseId;
    private String sourceMaterialUseUrl;
    private String userId;
    private String useTitle;
    private String useCoverUrl;
    /**
     * 素材里带的商品
     */
    private List<MaterialGoodsShareVO> materialGoodsShareVOs;

    public void setSourceMaterialId(String sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public void setSourceMaterialUseId(String sourceMaterialUseId) {
        this.sourceMaterialUseId = sourceMaterialUseId;
    }

    public void setSourceMaterialUseUrl(String sourceMaterialUseUrl) {
        this.sourceMaterialUseUrl = sourceMaterialUseUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUseTitle(String useTitle) {
        this.useTitle = useTitle;
    }

    public void setUseCoverUrl(String useCoverUrl) {
        this.useCoverUrl = useCoverUrl;
    }

    /**
     * Stores the given list reference, so later changes to that list show up in this object.
     */
    public void setMaterialGoodsShareVOs(List<MaterialGoodsShareVO> materialGoodsShareVOs) {
        this.materialGoodsShareVOs = materialGoodsShareVOs;
    }

    /**
     * 素材里带的一个商品（产品或活动）
     */
    public static class MaterialGoodsShareVO implements Serializable {

        private String id;
        private String type;
        /**
         * 在列表中的位置
         */
        private int number;

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Position within the goods list; 0 if never set, and nothing checks it against the list
         * size or for duplicates.
         */
        public void setNumber(int number) {
            this.number = number;
        }
    }
}
