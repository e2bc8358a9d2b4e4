/*
 * Mutable holder for one product's pricing details: two formatted price strings, two long amounts,
 * a currency code, a product id and a type. Each field has a plain getter and setter. No setter
 * validates or converts a value; values are only stored and returned.
 */
package com.lib.recharge.bean;

public class LocalizationInfo{
	private String formattedPrice;
	private String formattedPriceReal;
	/**
	 * Unset long amounts read as 0 and unset strings as null. Callers therefore cannot tell an
	 * amount that was never set from one set to zero.
	 */
	private long priceAmountMicros;
	private long priceAmountMicrosReal;
	private String priceCurrencyCode;
	private String productId;
	private String type;
	public String getFormattedPrice() {
		return formattedPrice;
	}
	public String getFormattedPriceReal() {
		return formattedPriceReal;
	}
	public long getPriceAmountMicros() {
		return priceAmountMicros;
	}
	public long getPriceAmountMicrosReal() {
		return priceAmountMicrosReal;
	}
	public String getPriceCurrencyCode() {
		return priceCurrencyCode;
	}
	public String getProductId() {
		return productId;
	}
	public String getType() {
		return type;
	}
	public void setFormattedPrice(String formattedPrice) {
		this.formattedPrice = formattedPrice;
	}
	public void setFormattedPriceReal(String formattedPriceReal) {
		this.formattedPriceReal = formattedPriceReal;
	}
	public void setPriceAmountMicros(long priceAmountMicros) {
		this.priceAmountMicros = priceAmountMicros;
	}
	public void setPriceAmountMicrosReal(long priceAmountMicrosReal) {
		this.priceAmountMicrosReal = priceAmountMicrosReal;
	}
	public void setPriceCurrencyCode(String priceCurrencyCode) {
		this.priceCurrencyCode = priceCurrencyCode;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setType(String type) {
		this.type = type;
	}
}
