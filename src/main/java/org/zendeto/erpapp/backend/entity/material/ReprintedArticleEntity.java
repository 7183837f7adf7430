/*
 * Read-only article parsed from a reprint link: its title, author and HTML URL, each null if not
 * assigned.
 */
package org.zendeto.erpapp.backend.entity.material;

import java.io.Serializable;

/**
 * 转载文章：按链接解析出的文章
 */
public class ReprintedArticleEntity implements Serializable {

    private String articleName;
    private String author;
    private String htmlUrl;

    public String getArticleName() {
        return articleName;
    }

    public String getAuthor() {
        return author;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
