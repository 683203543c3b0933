package com.prilania.flower.entitys;

import java.io.Serializable;

/**
 * One block of an article: type "1" holds an image URL in ct, any other type a paragraph.
 */
public class ContentEntity implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier can still be read back. Changing it makes
     * them unreadable.
     */
    private static final long serialVersionUID = 66622222111L;
    private String type;
    private String ct;

    public String getType() {
        return type;
    }

    public String getCt() {
        return ct;
    }
}
