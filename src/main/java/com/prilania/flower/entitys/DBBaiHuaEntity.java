/*
 * Holds one record as plain Serializable state: an int id, six strings, a list of ContentEntity
 * items and an int is_sc, each read and written through a matching getter and setter with no
 * checks or conversion.
 */
package com.prilania.flower.entitys;

import java.io.Serializable;
import java.util.List;

public class DBBaiHuaEntity implements Serializable {
    /**
     * Fixed serialized-form version; changing it makes instances written before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2222222222L;
    private int id;
    private String fst_kind;
    private String scd_kind;
    private String tag;
    private String title_img;
    private String publish_time;
    private String title;
    /**
     * Serializing an instance succeeds only if this list and every ContentEntity in it are
     * themselves serializable.
     */
    private List<ContentEntity> content;
    private int is_sc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list, or to the one
     * getContent returns, show up in this entity.
     */
    public void setContent(List<ContentEntity> content) {
        this.content = content;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(int is_sc) {
        this.is_sc = is_sc;
    }
}
