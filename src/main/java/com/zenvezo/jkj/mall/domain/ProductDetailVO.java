/*
 * Holds the data of one product detail: id, title, two prices, detail strings, a collection
 * status, banner images, tags, shop info and purchase settings. Values enter through the all-field
 * constructor or the setters and leave through the getters. No value is checked or converted, so
 * any field may be null.
 */
package com.zenvezo.jkj.mall.domain;

import java.util.List;

public class ProductDetailVO {
    private Long id;
    private String title;
    /**
     * originalPrice and currentPrice are both Long and sit next to each other in the constructor,
     * so swapping them still compiles. Nothing here compares the two or enforces any order between
     * them.
     */
    private Long originalPrice;
    private Long currentPrice;
    /**
     * Each list field keeps the very reference passed to the constructor or setter. Later changes
     * the caller makes to that list show through the getter, and changes made through the getter's
     * result show back to the caller.
     */
    private List<String> detailList;
    private Integer collectionStatus;

    private List<ProductDetailImageVO> productBannerList;
    private List<ProductDetailTagVO> productDetailTagList;

    private ProductDetailShopVO productDetailShop;

    private Integer buyType;
    private String buyClickTo;



    /**
     * This is the only constructor and there is no no-argument form, so every caller must pass all
     * eleven values by position, using null for any that are absent.
     */
    public ProductDetailVO(Long id, String title, Long originalPrice, Long currentPrice, List<String> detailList, Integer collectionStatus, List<ProductDetailImageVO> productBannerList, List<ProductDetailTagVO> productDetailTagList, ProductDetailShopVO productDetailShop, Integer buyType, String buyClickTo) {
        this.id = id;
        this.title = title;
        this.originalPrice = originalPrice;
        this.currentPrice = currentPrice;
        this.detailList = detailList;
        this.collectionStatus = collectionStatus;
        this.productBannerList = productBannerList;
        this.productDetailTagList = productDetailTagList;
        this.productDetailShop = productDetailShop;
        this.buyType = buyType;
        this.buyClickTo = buyClickTo;
    }

    public String getBuyClickTo() {
        return buyClickTo;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public Integer getCollectionStatus() {
        return collectionStatus;
    }

    public Long getCurrentPrice() {
        return currentPrice;
    }

    public List<String> getDetailList() {
        return detailList;
    }

    public Long getId() {
        return id;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public List<ProductDetailImageVO> getProductBannerList() {
        return productBannerList;
    }

    public ProductDetailShopVO getProductDetailShop() {
        return productDetailShop;
    }

    public List<ProductDetailTagVO> getProductDetailTagList() {
        return productDetailTagList;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyClickTo(String buyClickTo) {
        this.buyClickTo = buyClickTo;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public void setCollectionStatus(Integer collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setCurrentPrice(Long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDetailList(List<String> detailList) {
        this.detailList = detailList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductBannerList(List<ProductDetailImageVO> productBannerList) {
        this.productBannerList = productBannerList;
    }

    public void setProductDetailShop(ProductDetailShopVO productDetailShop) {
        this.productDetailShop = productDetailShop;
    }

    public void setProductDetailTagList(List<ProductDetailTagVO> productDetailTagList) {
        this.productDetailTagList = productDetailTagList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
