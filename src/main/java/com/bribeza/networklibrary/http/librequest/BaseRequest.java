package com.bribeza.networklibrary.http.librequest;

/**
 * Base of the JSON bodies that RequestClient.post sends; subclasses add their fields with
 * Gson's SerializedName.
 */
public class BaseRequest {
}
