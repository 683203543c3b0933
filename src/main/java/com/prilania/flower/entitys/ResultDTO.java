/*
 * Holds a result's name and score plus a nested BaikeInfoDTO with link, image and description
 * strings. The fields are read only through getters, and no constructor or setter fills them.
 */
package com.prilania.flower.entitys;

/**
 * One result of the plant-recognition service.
 */
public class ResultDTO {
    private String name;
    private double score;
    private BaikeInfoDTO baike_info;

    public String getName() {
        return name;
    }

    public BaikeInfoDTO getBaike_info() {
        return baike_info;
    }

    /**
     * A static nested class, so an instance holds no reference to an enclosing ResultDTO.
     */
    public static class BaikeInfoDTO {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }
    }
}
