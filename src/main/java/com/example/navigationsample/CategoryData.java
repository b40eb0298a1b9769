/*
 * Holds one category record in plain fields with a getter and setter for each. This lets the name,
 * ordering, voucher number, image file names and both image byte variants travel together. The
 * fields are package-private, so classes in this package can also read them directly.
 */
package com.example.navigationsample;

public class CategoryData {

	String id;
	String category_Name;
	String cat_Imagefile_Name;
	/**
	 * Kept as text, so comparing orders as strings puts "10" before "9".
	 */
	String order;
	String voucherNo;
	
	/**
	 * The byte array setters keep the caller's reference, so later writes to that array show
	 * through the getters.
	 */
	byte[] normalimage;
	byte[] pressimage;
	String presscat_Imagefile_Name;
	String cat_imgename;
	
	public String getPresscat_Imagefile_Name() {
		return presscat_Imagefile_Name;
	}

	public void setPresscat_Imagefile_Name(String presscat_Imagefile_Name) {
		this.presscat_Imagefile_Name = presscat_Imagefile_Name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory_Name() {
		return category_Name;
	}

	public void setCategory_Name(String category_Name) {
		this.category_Name = category_Name;
	}

	public String getCat_Imagefile_Name() {
		return cat_Imagefile_Name;
	}

	public void setCat_Imagefile_Name(String cat_Imagefile_Name) {
		this.cat_Imagefile_Name = cat_Imagefile_Name;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public byte[] getNormalimage() {
		return normalimage;
	}

	public void setNormalimage(byte[] normalimage) {
		this.normalimage = normalimage;
	}

	public byte[] getPressimage() {
		return pressimage;
	}

	public void setPressimage(byte[] pressimage) {
		this.pressimage = pressimage;
	}

	public String getCat_imgename() {
		return cat_imgename;
	}

	public void setCat_imgename(String cat_imgename) {
		this.cat_imgename = cat_imgename;
	}
	
}
