/*
 * Holds a single grouping letter, set once in the constructor and returned unchanged by the
 * getter.
 */
package org.zendeto.erpapp.backend.entity.common;

/**
 * 按首字母分组的条目，letters 为分组字母（"#"、"@" 为特殊分组）
 */
public class BaseLetterEntity {

    private String letters;

    public BaseLetterEntity(String letters) {
        this.letters = letters;
    }

    public String getLetters() {
        return letters;
    }
}
