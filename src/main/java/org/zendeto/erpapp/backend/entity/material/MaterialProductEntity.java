/*
 * Wraps one of three sources behind a single set of display getters, so a list can mix them: a
 * product, an activity held as an ExerciseListEntity, or a user card id. Each constructor stores
 * exactly one source and sets mType to the matching code. Each getter checks the product first,
 * then the activity. When neither is present it returns an empty default ("", 0 or a new empty
 * list), which is what a user-card wrapper always gets. The static copy methods turn source lists
 * into wrapper lists, and equals compares wrappers by getId.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MaterialProductEntity implements Serializable {

    /**
     * Type codes that the constructors assign and getType returns; compare against these constants
     * rather than literal letters.
     */
    public static final String MATERIAL_GOODS_TYPE_PRODUCT = "P";
    public static final String MATERIAL_GOODS_TYPE_ACTIVITY = "A";
    public static final String MATERIAL_GOODS_TYPE_USER = "U";

    private String mType;

    private ProductListEntity mProductListEntity;
    private ExerciseListEntity mExerciseListEntity;
    private String mUserCardId;

    /**
     * A null argument still sets type P, but the getters then find both sources null and return
     * their empty defaults.
     */
    public MaterialProductEntity(ProductListEntity productListEntity) {
        mProductListEntity = productListEntity;
        mType = MATERIAL_GOODS_TYPE_PRODUCT;
    }

    public MaterialProductEntity(ExerciseListEntity exerciseListEntity) {
        mExerciseListEntity = exerciseListEntity;
        mType = MATERIAL_GOODS_TYPE_ACTIVITY;
    }

    public MaterialProductEntity(String userCardId) {
        mUserCardId = userCardId;
        mType = MATERIAL_GOODS_TYPE_USER;
    }

    public ProductListEntity getProductListEntity() {
        return mProductListEntity;
    }

    public ExerciseListEntity getExerciseListEntity() {
        return mExerciseListEntity;
    }

    /**
     * The fields are private and have no setters, and each constructor fills only one source, so
     * at most one branch can match. The order of the checks only matters when that source is null.
     */
    public String getCover() {
        if (mProductListEntity != null) {
            return mProductListEntity.getProductUrl();
        } else if (mExerciseListEntity != null) {
            return mExerciseListEntity.getCoverUrl();
        } else {
            return "";
        }
    }

    public String getTitle() {
        if (mProductListEntity != null) {
            return mProductListEntity.getProductName();
        } else if (mExerciseListEntity != null) {
            return mExerciseListEntity.getName();
        } else {
            return "";
        }
    }

    public String getId() {
        if (mProductListEntity != null) {
            return mProductListEntity.getProductId();
        } else if (mExerciseListEntity != null) {
            return mExerciseListEntity.getActivityId();
        } else {
            return "";
        }
    }

    /**
     * The number becomes text by concatenation with an empty string, so its default string form is
     * returned. The user-card case gives "" rather than "0".
     */
    public String getMoney() {
        if (mProductListEntity != null) {
            return mProductListEntity.getProductPrice() + "";
        } else if (mExerciseListEntity != null) {
            return mExerciseListEntity.getFee() + "";
        } else {
            return "";
        }
    }

    /**
     * The fallback is a new empty list built on each call, so callers get a list to iterate
     * instead of null.
     */
    public List<UserIdAndHeadUrlEntity> getUserIdAndHeadUrlVOs() {
        if (mProductListEntity != null) {
            return mProductListEntity.getUserIdAndHeadUrlVOs();
        } else if (mExerciseListEntity != null) {
            return mExerciseListEntity.getUserIdAndHeadUrlVOs();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * A user-card wrapper reports 0 shares.
     */
    public int getShareNums() {
        if (mProductListEntity != null) {
            return mProductListEntity.getShareNums();
        } else if (mExerciseListEntity != null) {
            return mExerciseListEntity.getShareNums();
        } else {
            return 0;
        }
    }

    public String getType() {
        return mType;
    }

    /**
     * One user entry with an id and an avatar URL. headUrl starts as "" so an unset avatar reads
     * as empty text.
     */
    public static class UserIdAndHeadUrlEntity implements Serializable {
        private String userId;
        private String headUrl = "";

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }


    /**
     * Equality follows getId only. A product and an activity with the same id string are equal,
     * and any two user-card wrappers are equal because both ids are "".
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MaterialProductEntity) {
            return ((MaterialProductEntity) obj).getId().equals(getId());
        }
        return false;
    }

    /**
     * When ValidationUtil.isEmpty reports the input empty, a new empty list is returned. Otherwise
     * there is one wrapper per element in input order; for example, 3 products become 3 wrappers
     * of type P.
     */
    public static List<MaterialProductEntity> copyProductList(List<ProductListEntity> vos) {
        List<MaterialProductEntity> temp = new ArrayList<>();
        if (!ValidationUtil.isEmpty(vos)) {
            for (ProductListEntity vo : vos) {
                temp.add(new MaterialProductEntity(vo));
            }
        }

        return temp;
    }

    /**
     * Same as copyProductList, but each wrapper is built from an activity and typed A.
     */
    public static List<MaterialProductEntity> copyExerciseList(List<ExerciseListEntity> vos) {
        List<MaterialProductEntity> temp = new ArrayList<>();
        if (!ValidationUtil.isEmpty(vos)) {
            for (ExerciseListEntity vo : vos) {
                temp.add(new MaterialProductEntity(vo));
            }
        }
        return temp;
    }
}
