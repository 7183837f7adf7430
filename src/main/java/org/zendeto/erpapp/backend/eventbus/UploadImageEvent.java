/*
 * Carries a list of uploaded image URL texts, held by the same reference passed to the
 * constructor.
 */
package org.zendeto.erpapp.backend.eventbus;

import java.util.List;

public class UploadImageEvent {
    List<String> imageUrlList;

    public UploadImageEvent(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }
}
