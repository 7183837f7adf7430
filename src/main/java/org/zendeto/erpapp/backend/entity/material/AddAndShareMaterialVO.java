/*
 * Bundles two parts for one add-and-share request: a description of the material in
 * SourceMaterialModel, and the sharing parameters in a ShareMaterialVO. Every field is a plain
 * value with a matching getter and setter, and each setter stores its argument without checks.
 */
package org.zendeto.erpapp.backend.entity.material;

public class AddAndShareMaterialVO {
    private SourceMaterialModel sourceMaterialModel;
    /**
     * The field's name does not follow its type, ShareMaterialVO, and both accessors are named
     * after the field, so property mapping by name uses sourceMaterialUseParameterVO.
     */
    private ShareMaterialVO sourceMaterialUseParameterVO;

    public SourceMaterialModel getSourceMaterialModel() {
        return sourceMaterialModel;
    }

    public void setSourceMaterialModel(SourceMaterialModel sourceMaterialModel) {
        this.sourceMaterialModel = sourceMaterialModel;
    }

    public ShareMaterialVO getSourceMaterialUseParameterVO() {
        return sourceMaterialUseParameterVO;
    }

    public void setSourceMaterialUseParameterVO(
            ShareMaterialVO sourceMaterialUseParameterVO) {
        this.sourceMaterialUseParameterVO = sourceMaterialUseParameterVO;
    }

    /**
     * Describes the material itself: id, file URL, size, cover, title, two type strings and an
     * article source, all held as given.
     */
    public static class SourceMaterialModel {
        private String sourceMaterialId;
        private String sourceMaterialUrl;
        /**
         * A primitive double, so an unset size reads as 0.0 rather than null.
         */
        private double sourceMaterialSize;
        private String coverUrl;
        private String title;
        /**
         * type1 and type2 are two independent strings; nothing in this class relates or checks
         * them.
         */
        private String type1;
        private String type2;
        private String articleSource;

        public String getSourceMaterialId() {
            return sourceMaterialId;
        }

        public void setSourceMaterialId(String sourceMaterialId) {
            this.sourceMaterialId = sourceMaterialId;
        }

        public String getSourceMaterialUrl() {
            return sourceMaterialUrl;
        }

        public void setSourceMaterialUrl(String sourceMaterialUrl) {
            this.sourceMaterialUrl = sourceMaterialUrl;
        }

        public double getSourceMaterialSize() {
            return sourceMaterialSize;
        }

        public void setSourceMaterialSize(double sourceMaterialSize) {
            this.sourceMaterialSize = sourceMaterialSize;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
