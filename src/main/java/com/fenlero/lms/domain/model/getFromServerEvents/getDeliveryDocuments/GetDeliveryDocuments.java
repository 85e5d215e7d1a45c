package com.fenlero.lms.domain.model.getFromServerEvents.getDeliveryDocuments;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/** The delivery receipt: who received the load, and the receipt's photos as Base64 PNG. */
@Data
public class GetDeliveryDocuments {

    private String recievedBy;
    private List<String> documents = new ArrayList<>();
}
