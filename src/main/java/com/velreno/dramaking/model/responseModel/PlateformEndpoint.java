/*
 * Holds the endpoint ARN and response metadata parsed by Gson from the JSON keys "EndpointArn" and
 * "ResponseMetadata".
 */
package com.velreno.dramaking.model.responseModel;

import com.google.gson.annotations.SerializedName;

public class PlateformEndpoint {

    /**
     * SerializedName binds the capitalised JSON key to this field.
     */
    @SerializedName("EndpointArn")
    private String endpointArn;

    @SerializedName("ResponseMetadata")
    private ResponseMetadata responseMetadata;

    public void setEndpointArn(String endpointArn){
        this.endpointArn = endpointArn;
    }

    public String getEndpointArn(){
        return endpointArn;
    }

    public void setResponseMetadata(ResponseMetadata responseMetadata){
        this.responseMetadata = responseMetadata;
    }

    public ResponseMetadata getResponseMetadata(){
        return responseMetadata;
    }


}
