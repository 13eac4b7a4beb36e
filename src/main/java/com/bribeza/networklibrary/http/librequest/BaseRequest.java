/*
 * Gson serialises the public fields under their SerializedName keys. By default Gson leaves out
 * fields that are still null, so a request body carries only the fields that were filled in. Every
 * field is a plain string, and none is checked.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the JSON bodies that RequestClient.post sends: the account and install-channel fields
 * that callers fill in; subclasses add their own fields with Gson's SerializedName.
 */
public class BaseRequest {
  @SerializedName("uid")
  public String uid;
  @SerializedName("token")
  public String token;
  @SerializedName("cnl")
  public String cnl;
  @SerializedName("p_cnl")
  public String pCnl;
  @SerializedName("utm_source")
  public String utmSource;
  @SerializedName("utm_campaign")
  public String utmCampaign;
  @SerializedName("utm_medium")
  public String utmMedium;
  @SerializedName("utm_medium_name")
  public String utmMediumName;
  @SerializedName("utm_content")
  public String utmContent;
  @SerializedName("utm_country")
  public String utmCountry;
  @SerializedName("utm_creative_id")
  public String utmCreativeId;
}
