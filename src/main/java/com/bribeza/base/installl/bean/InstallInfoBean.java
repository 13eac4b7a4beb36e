/*
 * Plain Gson bean for one install attribution. Each field maps to the JSON key in its
 * @SerializedName, and the getters and setters only read and write that field.
 * InstallReferrerAttributionHandler stores and returns instances of it.
 */
package com.bribeza.base.installl.bean;

import com.google.gson.annotations.SerializedName;

/** Where the install came from: channel and the campaign (utm) fields of the attribution. */
public class InstallInfoBean {
  /**
   * The Java field names can change freely, since the serialized names decide which JSON keys fill
   * them. Changing a serialized name stops that key from reaching the field.
   */
  @SerializedName("cnl")
  private String cnl;
  @SerializedName("p_cnl")
  private String pCnl;
  /**
   * Every String field stays null when its key is absent from the JSON.
   */
  @SerializedName("utm_source")
  private String utmSource;
  @SerializedName("utm_campaign")
  private String utmCampaign;
  @SerializedName("utm_medium")
  private String utmMedium;
  @SerializedName("utm_medium_name")
  private String utmMediumName;
  @SerializedName("utm_content")
  private String utmContent;
  @SerializedName("utm_country")
  private String utmCountry;
  @SerializedName("utm_creative_id")
  private String utmCreativeId;

  public String getCnl() {
    return cnl;
  }

  public void setCnl(String cnl) {
    this.cnl = cnl;
  }

  public String getPCnl() {
    return pCnl;
  }

  public void setPCnl(String pCnl) {
    this.pCnl = pCnl;
  }

  public String getUtmSource() {
    return utmSource;
  }

  public void setUtmSource(String utmSource) {
    this.utmSource = utmSource;
  }

  public String getUtmCampaign() {
    return utmCampaign;
  }

  public void setUtmCampaign(String utmCampaign) {
    this.utmCampaign = utmCampaign;
  }

  public String getUtmMedium() {
    return utmMedium;
  }

  public void setUtmMedium(String utmMedium) {
    this.utmMedium = utmMedium;
  }

  public String getUtmMediumName() {
    return utmMediumName;
  }

  public void setUtmMediumName(String utmMediumName) {
    this.utmMediumName = utmMediumName;
  }

  public String getUtmContent() {
    return utmContent;
  }

  public void setUtmContent(String utmContent) {
    this.utmContent = utmContent;
  }

  public String getUtmCountry() {
    return utmCountry;
  }

  public void setUtmCountry(String utmCountry) {
    this.utmCountry = utmCountry;
  }

  public String getUtmCreativeId() {
    return utmCreativeId;
  }

  public void setUtmCreativeId(String utmCreativeId) {
    this.utmCreativeId = utmCreativeId;
  }
}
