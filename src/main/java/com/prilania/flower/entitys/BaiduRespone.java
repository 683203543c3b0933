/*
 * Wraps the list of results; getResult returns the stored list itself, or null if it was never
 * set.
 */
package com.prilania.flower.entitys;

import java.util.List;

/**
 * The plant-recognition service's answer.
 */
public class BaiduRespone {
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }
}
