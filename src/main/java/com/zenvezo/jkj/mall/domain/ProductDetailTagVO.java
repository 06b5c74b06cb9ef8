/*
 * Declares a tag with a Long id and a String name as private fields, with no constructor arguments
 * or accessors.
 */
package com.zenvezo.jkj.mall.domain;

public class ProductDetailTagVO {
    private Long id;
    private String name;
}
