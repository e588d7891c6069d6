/*
 * Serializable holder for one product's category code and name, product name, code and details,
 * plus a boolean flag. The fields are public, so they can be read or set directly as well as
 * through the getters and setters.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import java.io.Serializable;

public class RtobProductBean implements Serializable {
    public String categoryCode;
    public String categoryName;
    public String productName;
    public String productCode;
    public String productDetails;
    /**
     * Defaults to false, is read through isProduct, and has no other logic attached.
     */
    public boolean product;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public boolean isProduct() {
        return product;
    }

    public void setProduct(boolean product) {
        this.product = product;
    }
}
