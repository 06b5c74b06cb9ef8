/*
 * Request body for reporting a hyperlink action: a product id plus a type that starts at 2 unless
 * setType changes it.
 */
package com.zenvezo.jk.domain;

/**
 * H5 操作dto
 */
public class H5ActionReportDto {
    /**
     * 产品Id
     */
    private Long productId;
    /**
     * 上报类型，默认为2
     */
    private int type = 2;

    /**
     * Sets only productId, which may be null because it is boxed.
     */
    public H5ActionReportDto(Long productId) {
        this.productId = productId;
    }

    public Long getProductId() {
        return productId;
    }

    public int getType() {
        return type;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
