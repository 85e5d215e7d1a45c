package com.fenlero.lms.helpers;

/**
 * URLs of the images the screens load with Glide: a subscription's logo, a user's picture
 * (documents of the subscription) and a truck type's picture.
 */
public class ImageBuilder {

    private static String base() {
        String url = System.getProperty("lms.backend.url", "https://api.service.example");
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getSubscriptionImage(Number subscriptionId) {
        return base() + "api/v1/accounts-service/subscriptions/" + subscriptionId.longValue() + "/documents/logo";
    }

    public static String getUserImage(Number subscriptionId, Number userId) {
        return base() + "api/v1/accounts-service/subscriptions/" + subscriptionId.longValue() + "/documents/user_" + userId.longValue();
    }

    public static String getTruckImage(Number truckTypeId) {
        return base() + "api/v1/lookups-service/vehicle-types/" + truckTypeId.longValue() + "/image";
    }
}
