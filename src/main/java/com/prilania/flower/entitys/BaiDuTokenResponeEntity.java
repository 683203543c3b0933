package com.prilania.flower.entitys;

/**
 * The recognition service's access-token answer.
 */
public class BaiDuTokenResponeEntity {
    /**
     * Stays null when the answer carries no access_token, since there is no setter.
     */
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
