package com.fenlero.lms.domain.model.getFromServerEvents.getDeliveryDocuments;

public class GetDeliveryDocuments {
}
