/*
 * Holds one account's subscription record as Gson reads it from JSON, with one field per JSON key,
 * value-based equals and hashCode over every field, a toString that prints them all, and one
 * derived check, isVerified. Data comes in through Gson or the setters and goes out through the
 * getters, and both store and return references as they are, so a list handed in or out stays
 * shared with the caller. equals and hashCode read the same fields through their getters, so any
 * field added to one must be added to the other to keep them consistent. No field is validated or
 * defaulted, so any may be null, and each method treats null as an ordinary value.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.lookup.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mutable bean with no declared constructor, so Gson and callers use the implicit no-argument one
 * and the field initializers below run before any value is filled in. Instances whose fields
 * change after being put in a hash-based collection can no longer be found there, because hashCode
 * reads every field.
 */
public class Subscription {

    /**
     * Gson reads this enum from a JSON string equal to a constant's name, matched
     * case-sensitively; a string that matches no constant comes back as null rather than failing.
     * Only VERIFIED counts in isVerified, so adding a constant changes nothing there unless that
     * method is updated.
     */
    public enum DocumentsStatus {
        NODOCS, SUBMITTED, VERIFIED
    }

    /**
     * Every field carries Expose with its default of both serialize and deserialize, so a Gson
     * built with excludeFieldsWithoutExposeAnnotation still handles all of them, and a plain Gson
     * handles them too. SerializedName fixes the JSON key, so a field can be renamed in Java
     * without changing the wire format.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("ceoFirstName")
    private String ceoFirstName;
    @Expose
    @SerializedName("ceoLastName")
    private String ceoLastName;
    @Expose
    @SerializedName("companyName")
    private String companyName;
    /**
     * Free-form text compared case-sensitively in equals; nothing here limits it to a set of
     * values.
     */
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a String, a Double for
     * any number, a Boolean, a List, or a Map for a nested object. Code reading it must check the
     * runtime type before casting.
     */
    @Expose
    @SerializedName("modifiedTime")
    private Object modifiedTime;
    @Expose
    @SerializedName("logo")
    private Object logo;
    /**
     * Starts as null and stays null when the key is missing from the JSON, so callers must check
     * for null before iterating; an empty JSON array yields an empty list instead.
     */
    @Expose
    @SerializedName("subscriptionStatus")
    private List<SubscriptionStatus> subscriptionStatus = null;
    @Expose
    @SerializedName("subscriptionPackage")
    private SubscriptionPackage subscriptionPackage;
    @Expose
    @SerializedName("subscriptionPlan")
    private SubscriptionPlan subscriptionPlan = null;
    @Expose
    @SerializedName("contact")
    private Contact contact;
    /**
     * Boxed Boolean, so it has three states; unboxing it in a condition throws
     * NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("requiredGps")
    private Boolean requiredGps;
    @Expose
    @SerializedName("hideDriverInfo")
    private Boolean hideDriverInfo;
    /**
     * Kept separately from numberOfTrucks; nothing in this class ties the two counts together or
     * checks them against each other.
     */
    @Expose
    @SerializedName("currentTruckCount")
    private Integer currentTruckCount;
    /**
     * Set independently of subDocsStatus; isVerified reads only subDocsStatus, so this flag does
     * not affect it.
     */
    @Expose
    @SerializedName("dontHaveDocs")
    private Boolean dontHaveDocs;
    @Expose
    @SerializedName("documentsTypes")
    private Object documentsTypes;
    @Expose
    @SerializedName("createdTime")
    private Object createdTime;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    /**
     * Boxed Float, compared in equals by Float.equals, so two NaN values are equal while 0.0f and
     * -0.0f are not.
     */
    @Expose
    @SerializedName("rating")
    private Float rating;
    @Expose
    @SerializedName("registerCourtCity")
    private String registerCourtCity;
    @Expose
    @SerializedName("regulatedAgent")
    private Boolean regulatedAgent;
    @Expose
    @SerializedName("taxNumber")
    private String taxNumber;
    @Expose
    @SerializedName("vatNumber")
    private String vatNumber;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("truckTypes")
    private List<TruckType> truckTypes = null;
    /**
     * Uses the fully qualified element type; equals and hashCode on this list rely on that type's
     * own equals and hashCode.
     */
    @Expose
    @SerializedName("certifications")
    private List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification> certifications;
    @Expose
    @SerializedName("languages")
    private List<Language> languages = null;
    @Expose
    @SerializedName("features")
    private List<Feature> features = null;
    @Expose
    @SerializedName("billingSettings")
    private BillingSettings billingSettings;
    /**
     * The JSON key must stay exactly as written here for the server's field to be read; the Java
     * name follows the same spelling, and renaming it alone would keep the key thanks to
     * SerializedName.
     */
    @Expose
    @SerializedName("commerecialRegisterNo")
    private String commerecialRegisterNo;
    @Expose
    @SerializedName("review")
    private Object review;
    @Expose
    @SerializedName("reviewsCount")
    private Object reviewsCount;
    @Expose
    @SerializedName("expertLevel")
    private Object expertLevel;
    /**
     * Stored separately from completedOrdersCount and myPreviousRatingTrips; no relation between
     * these counts is enforced here.
     */
    @Expose
    @SerializedName("numberOfTrips")
    private Integer numberOfTrips;
    @Expose
    @SerializedName("myPreviousRating")
    private Object myPreviousRating;
    @Expose
    @SerializedName("myPreviousRatingTrips")
    private Integer myPreviousRatingTrips;
    @Expose
    @SerializedName("completedOrdersCount")
    private Integer completedOrdersCount;
    @Expose
    @SerializedName("certified")
    private Boolean certified;
    @Expose
    @SerializedName("hasLicense")
    private Boolean hasLicense;
    @Expose
    @SerializedName("insuranceConfirmed")
    private Boolean insuranceConfirmed;
    @Expose
    @SerializedName("warehouseAvailable")
    private Boolean warehouseAvailable;
    /**
     * Element type is Object, so each entry arrives as whatever Gson makes of the JSON value, such
     * as a String, a Double or a Map, not as Language.
     */
    @Expose
    @SerializedName("companyLanguages")
    private List<Object> companyLanguages = null;
    /**
     * Like companyLanguages, the elements are untyped JSON values, unlike the TruckType entries in
     * truckTypes.
     */
    @Expose
    @SerializedName("availableTruckTypes")
    private List<Object> availableTruckTypes = null;
    @Expose
    @SerializedName("numberOfTrucks")
    private Integer numberOfTrucks;
    @Expose
    @SerializedName("reviewsSum")
    private Object reviewsSum;
    /**
     * The only input to isVerified; null when the key is missing or holds a name that matches no
     * constant.
     */
    @Expose
    @SerializedName("subDocsStatus")
    private DocumentsStatus subDocsStatus;
    @Expose
    @SerializedName("verifyLogoCreated")
    private Object verifyLogoCreated;


    /**
     * Lets a subclass that overrides this opt out of equality with plain Subscription objects;
     * equals calls it on the other object so the check runs from both sides.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Subscription;
    }

    /**
     * Compares every field through its getter and returns at the first mismatch, so the result
     * depends on the field values and never on object identity beyond the fast path.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof Subscription)) return false;
        Subscription other = (Subscription) o;
        // Called on the other object with this as argument; if a subclass instance is passed whose
        // canEqual rejects a plain Subscription, equality fails in both directions and stays
        // symmetric.
        if (!other.canEqual(this)) return false;
        Integer this$id = this.getId();
        Integer other$id = other.getId();
        // Null-safe rule used for every field: two nulls match, one null and one value do not, and
        // two values defer to that type's equals. For example, id null against id 5 returns false
        // here.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Boolean this$requiredGps = this.getRequiredGps();
        Boolean other$requiredGps = other.getRequiredGps();
        // Boolean.equals compares values, so two separately boxed trues are equal even if they are
        // different objects.
        if (this$requiredGps == null ? other$requiredGps != null : !this$requiredGps.equals(other$requiredGps))
            return false;
        Boolean this$hideDriverInfo = this.getHideDriverInfo();
        Boolean other$hideDriverInfo = other.getHideDriverInfo();
        if (this$hideDriverInfo == null ? other$hideDriverInfo != null : !this$hideDriverInfo.equals(other$hideDriverInfo))
            return false;
        Integer this$currentTruckCount = this.getCurrentTruckCount();
        Integer other$currentTruckCount = other.getCurrentTruckCount();
        if (this$currentTruckCount == null ? other$currentTruckCount != null : !this$currentTruckCount.equals(other$currentTruckCount))
            return false;
        Boolean this$dontHaveDocs = this.getDontHaveDocs();
        Boolean other$dontHaveDocs = other.getDontHaveDocs();
        if (this$dontHaveDocs == null ? other$dontHaveDocs != null : !this$dontHaveDocs.equals(other$dontHaveDocs))
            return false;
        Boolean this$deleted = this.getDeleted();
        Boolean other$deleted = other.getDeleted();
        if (this$deleted == null ? other$deleted != null : !this$deleted.equals(other$deleted)) return false;
        Float this$rating = this.getRating();
        Float other$rating = other.getRating();
        // Float.equals compares bit patterns, so a rating of NaN on both sides counts as equal,
        // unlike the primitive == comparison.
        if (this$rating == null ? other$rating != null : !this$rating.equals(other$rating)) return false;
        Boolean this$regulatedAgent = this.getRegulatedAgent();
        Boolean other$regulatedAgent = other.getRegulatedAgent();
        if (this$regulatedAgent == null ? other$regulatedAgent != null : !this$regulatedAgent.equals(other$regulatedAgent))
            return false;
        Integer this$numberOfTrips = this.getNumberOfTrips();
        Integer other$numberOfTrips = other.getNumberOfTrips();
        if (this$numberOfTrips == null ? other$numberOfTrips != null : !this$numberOfTrips.equals(other$numberOfTrips))
            return false;
        Integer this$myPreviousRatingTrips = this.getMyPreviousRatingTrips();
        Integer other$myPreviousRatingTrips = other.getMyPreviousRatingTrips();
        if (this$myPreviousRatingTrips == null ? other$myPreviousRatingTrips != null : !this$myPreviousRatingTrips.equals(other$myPreviousRatingTrips))
            return false;
        Integer this$completedOrdersCount = this.getCompletedOrdersCount();
        Integer other$completedOrdersCount = other.getCompletedOrdersCount();
        if (this$completedOrdersCount == null ? other$completedOrdersCount != null : !this$completedOrdersCount.equals(other$completedOrdersCount))
            return false;
        Boolean this$certified = this.getCertified();
        Boolean other$certified = other.getCertified();
        if (this$certified == null ? other$certified != null : !this$certified.equals(other$certified)) return false;
        Boolean this$hasLicense = this.getHasLicense();
        Boolean other$hasLicense = other.getHasLicense();
        if (this$hasLicense == null ? other$hasLicense != null : !this$hasLicense.equals(other$hasLicense))
            return false;
        Boolean this$insuranceConfirmed = this.getInsuranceConfirmed();
        Boolean other$insuranceConfirmed = other.getInsuranceConfirmed();
        if (this$insuranceConfirmed == null ? other$insuranceConfirmed != null : !this$insuranceConfirmed.equals(other$insuranceConfirmed))
            return false;
        Boolean this$warehouseAvailable = this.getWarehouseAvailable();
        Boolean other$warehouseAvailable = other.getWarehouseAvailable();
        if (this$warehouseAvailable == null ? other$warehouseAvailable != null : !this$warehouseAvailable.equals(other$warehouseAvailable))
            return false;
        Integer this$numberOfTrucks = this.getNumberOfTrucks();
        Integer other$numberOfTrucks = other.getNumberOfTrucks();
        if (this$numberOfTrucks == null ? other$numberOfTrucks != null : !this$numberOfTrucks.equals(other$numberOfTrucks))
            return false;
        // String.equals is case-sensitive and exact, so names differing only in case or trailing
        // spaces make the records unequal.
        String this$ceoFirstName = this.getCeoFirstName();
        String other$ceoFirstName = other.getCeoFirstName();
        if (this$ceoFirstName == null ? other$ceoFirstName != null : !this$ceoFirstName.equals(other$ceoFirstName))
            return false;
        String this$ceoLastName = this.getCeoLastName();
        String other$ceoLastName = other.getCeoLastName();
        if (this$ceoLastName == null ? other$ceoLastName != null : !this$ceoLastName.equals(other$ceoLastName))
            return false;
        String this$companyName = this.getCompanyName();
        String other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        String this$type = this.getType();
        String other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        // Object fields compare by the runtime type's equals; a value Gson read as Double 5.0 does
        // not equal Integer 5 set through the setter, so records built both ways can differ.
        Object this$modifiedTime = this.getModifiedTime();
        Object other$modifiedTime = other.getModifiedTime();
        if (this$modifiedTime == null ? other$modifiedTime != null : !this$modifiedTime.equals(other$modifiedTime))
            return false;
        Object this$logo = this.getLogo();
        Object other$logo = other.getLogo();
        if (this$logo == null ? other$logo != null : !this$logo.equals(other$logo)) return false;
        // List.equals requires the same size and equal elements in the same order, so the same
        // statuses in a different order make the records unequal.
        List<SubscriptionStatus> this$subscriptionStatus = this.getSubscriptionStatus();
        List<SubscriptionStatus> other$subscriptionStatus = other.getSubscriptionStatus();
        if (this$subscriptionStatus == null ? other$subscriptionStatus != null : !this$subscriptionStatus.equals(other$subscriptionStatus))
            return false;
        // Depends on SubscriptionPackage's own equals; if that type keeps Object's identity
        // equality, two separately parsed copies never match here.
        SubscriptionPackage this$subscriptionPackage = this.getSubscriptionPackage();
        SubscriptionPackage other$subscriptionPackage = other.getSubscriptionPackage();
        if (this$subscriptionPackage == null ? other$subscriptionPackage != null : !this$subscriptionPackage.equals(other$subscriptionPackage))
            return false;
        SubscriptionPlan this$subscriptionPlan = this.getSubscriptionPlan();
        SubscriptionPlan other$subscriptionPlan = other.getSubscriptionPlan();
        if (this$subscriptionPlan == null ? other$subscriptionPlan != null : !this$subscriptionPlan.equals(other$subscriptionPlan))
            return false;
        Contact this$contact = this.getContact();
        Contact other$contact = other.getContact();
        if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) return false;
        Object this$documentsTypes = this.getDocumentsTypes();
        Object other$documentsTypes = other.getDocumentsTypes();
        if (this$documentsTypes == null ? other$documentsTypes != null : !this$documentsTypes.equals(other$documentsTypes))
            return false;
        Object this$createdTime = this.getCreatedTime();
        Object other$createdTime = other.getCreatedTime();
        if (this$createdTime == null ? other$createdTime != null : !this$createdTime.equals(other$createdTime))
            return false;
        String this$registerCourtCity = this.getRegisterCourtCity();
        String other$registerCourtCity = other.getRegisterCourtCity();
        if (this$registerCourtCity == null ? other$registerCourtCity != null : !this$registerCourtCity.equals(other$registerCourtCity))
            return false;
        String this$taxNumber = this.getTaxNumber();
        String other$taxNumber = other.getTaxNumber();
        if (this$taxNumber == null ? other$taxNumber != null : !this$taxNumber.equals(other$taxNumber)) return false;
        String this$vatNumber = this.getVatNumber();
        String other$vatNumber = other.getVatNumber();
        if (this$vatNumber == null ? other$vatNumber != null : !this$vatNumber.equals(other$vatNumber)) return false;
        String this$email = this.getEmail();
        String other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        // Same ordered element-by-element comparison as the other lists, using TruckType's equals.
        List<TruckType> this$truckTypes = this.getTruckTypes();
        List<TruckType> other$truckTypes = other.getTruckTypes();
        if (this$truckTypes == null ? other$truckTypes != null : !this$truckTypes.equals(other$truckTypes))
            return false;
        List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification> this$certifications = this.getCertifications();
        List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification> other$certifications = other.getCertifications();
        if (this$certifications == null ? other$certifications != null : !this$certifications.equals(other$certifications))
            return false;
        List<Language> this$languages = this.getLanguages();
        List<Language> other$languages = other.getLanguages();
        if (this$languages == null ? other$languages != null : !this$languages.equals(other$languages)) return false;
        List<Feature> this$features = this.getFeatures();
        List<Feature> other$features = other.getFeatures();
        if (this$features == null ? other$features != null : !this$features.equals(other$features)) return false;
        BillingSettings this$billingSettings = this.getBillingSettings();
        BillingSettings other$billingSettings = other.getBillingSettings();
        if (this$billingSettings == null ? other$billingSettings != null : !this$billingSettings.equals(other$billingSettings))
            return false;
        String this$commerecialRegisterNo = this.getCommerecialRegisterNo();
        String other$commerecialRegisterNo = other.getCommerecialRegisterNo();
        if (this$commerecialRegisterNo == null ? other$commerecialRegisterNo != null : !this$commerecialRegisterNo.equals(other$commerecialRegisterNo))
            return false;
        Object this$review = this.getReview();
        Object other$review = other.getReview();
        if (this$review == null ? other$review != null : !this$review.equals(other$review)) return false;
        Object this$reviewsCount = this.getReviewsCount();
        Object other$reviewsCount = other.getReviewsCount();
        if (this$reviewsCount == null ? other$reviewsCount != null : !this$reviewsCount.equals(other$reviewsCount))
            return false;
        Object this$expertLevel = this.getExpertLevel();
        Object other$expertLevel = other.getExpertLevel();
        if (this$expertLevel == null ? other$expertLevel != null : !this$expertLevel.equals(other$expertLevel))
            return false;
        Object this$myPreviousRating = this.getMyPreviousRating();
        Object other$myPreviousRating = other.getMyPreviousRating();
        if (this$myPreviousRating == null ? other$myPreviousRating != null : !this$myPreviousRating.equals(other$myPreviousRating))
            return false;
        List<Object> this$companyLanguages = this.getCompanyLanguages();
        List<Object> other$companyLanguages = other.getCompanyLanguages();
        if (this$companyLanguages == null ? other$companyLanguages != null : !this$companyLanguages.equals(other$companyLanguages))
            return false;
        List<Object> this$availableTruckTypes = this.getAvailableTruckTypes();
        List<Object> other$availableTruckTypes = other.getAvailableTruckTypes();
        if (this$availableTruckTypes == null ? other$availableTruckTypes != null : !this$availableTruckTypes.equals(other$availableTruckTypes))
            return false;
        Object this$reviewsSum = this.getReviewsSum();
        Object other$reviewsSum = other.getReviewsSum();
        if (this$reviewsSum == null ? other$reviewsSum != null : !this$reviewsSum.equals(other$reviewsSum))
            return false;
        // Enum constants are singletons, so this equals is an identity check between the two
        // statuses.
        DocumentsStatus this$subDocsStatus = this.getSubDocsStatus();
        DocumentsStatus other$subDocsStatus = other.getSubDocsStatus();
        if (this$subDocsStatus == null ? other$subDocsStatus != null : !this$subDocsStatus.equals(other$subDocsStatus))
            return false;
        Object this$verifyLogoCreated = this.getVerifyLogoCreated();
        Object other$verifyLogoCreated = other.getVerifyLogoCreated();
        if (this$verifyLogoCreated == null ? other$verifyLogoCreated != null : !this$verifyLogoCreated.equals(other$verifyLogoCreated))
            return false;
        // Reached only when all fields match under the null-safe rule above.
        return true;
    }

    /**
     * Mixes every field that equals compares, in the same order, so equal objects always get equal
     * hashes as long as the two methods keep the same fields.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null.
        final int PRIME = 59;
        // With every field null the first step gives 1 * 59 + 43 = 102 and the second 102 * 59 +
        // 43 = 6061, continuing through all fields.
        int result = 1;
        Integer $id = this.getId();
        // An Integer hashes to its own value, so id 7 gives 1 * 59 + 7 = 66 at this step.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Boolean $requiredGps = this.getRequiredGps();
        // Boolean hashes to 1231 for true and 1237 for false, so true gives 66 * 59 + 1231 = 5125
        // when the step before produced 66.
        result = result * PRIME + ($requiredGps == null ? 43 : $requiredGps.hashCode());
        Boolean $hideDriverInfo = this.getHideDriverInfo();
        result = result * PRIME + ($hideDriverInfo == null ? 43 : $hideDriverInfo.hashCode());
        Integer $currentTruckCount = this.getCurrentTruckCount();
        result = result * PRIME + ($currentTruckCount == null ? 43 : $currentTruckCount.hashCode());
        Boolean $dontHaveDocs = this.getDontHaveDocs();
        result = result * PRIME + ($dontHaveDocs == null ? 43 : $dontHaveDocs.hashCode());
        Boolean $deleted = this.getDeleted();
        result = result * PRIME + ($deleted == null ? 43 : $deleted.hashCode());
        Float $rating = this.getRating();
        // Float hashes from its bit pattern, matching Float.equals above, so NaN values hash
        // alike.
        result = result * PRIME + ($rating == null ? 43 : $rating.hashCode());
        Boolean $regulatedAgent = this.getRegulatedAgent();
        result = result * PRIME + ($regulatedAgent == null ? 43 : $regulatedAgent.hashCode());
        Integer $numberOfTrips = this.getNumberOfTrips();
        result = result * PRIME + ($numberOfTrips == null ? 43 : $numberOfTrips.hashCode());
        Integer $myPreviousRatingTrips = this.getMyPreviousRatingTrips();
        result = result * PRIME + ($myPreviousRatingTrips == null ? 43 : $myPreviousRatingTrips.hashCode());
        Integer $completedOrdersCount = this.getCompletedOrdersCount();
        result = result * PRIME + ($completedOrdersCount == null ? 43 : $completedOrdersCount.hashCode());
        Boolean $certified = this.getCertified();
        result = result * PRIME + ($certified == null ? 43 : $certified.hashCode());
        Boolean $hasLicense = this.getHasLicense();
        result = result * PRIME + ($hasLicense == null ? 43 : $hasLicense.hashCode());
        Boolean $insuranceConfirmed = this.getInsuranceConfirmed();
        result = result * PRIME + ($insuranceConfirmed == null ? 43 : $insuranceConfirmed.hashCode());
        Boolean $warehouseAvailable = this.getWarehouseAvailable();
        result = result * PRIME + ($warehouseAvailable == null ? 43 : $warehouseAvailable.hashCode());
        Integer $numberOfTrucks = this.getNumberOfTrucks();
        result = result * PRIME + ($numberOfTrucks == null ? 43 : $numberOfTrucks.hashCode());
        String $ceoFirstName = this.getCeoFirstName();
        result = result * PRIME + ($ceoFirstName == null ? 43 : $ceoFirstName.hashCode());
        String $ceoLastName = this.getCeoLastName();
        result = result * PRIME + ($ceoLastName == null ? 43 : $ceoLastName.hashCode());
        String $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        String $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $modifiedTime = this.getModifiedTime();
        result = result * PRIME + ($modifiedTime == null ? 43 : $modifiedTime.hashCode());
        Object $logo = this.getLogo();
        result = result * PRIME + ($logo == null ? 43 : $logo.hashCode());
        List<SubscriptionStatus> $subscriptionStatus = this.getSubscriptionStatus();
        // List hashes depend on element order and on each element's hashCode, mirroring the
        // ordered comparison in equals.
        result = result * PRIME + ($subscriptionStatus == null ? 43 : $subscriptionStatus.hashCode());
        SubscriptionPackage $subscriptionPackage = this.getSubscriptionPackage();
        result = result * PRIME + ($subscriptionPackage == null ? 43 : $subscriptionPackage.hashCode());
        SubscriptionPlan $subscriptionPlan = this.getSubscriptionPlan();
        result = result * PRIME + ($subscriptionPlan == null ? 43 : $subscriptionPlan.hashCode());
        Contact $contact = this.getContact();
        result = result * PRIME + ($contact == null ? 43 : $contact.hashCode());
        Object $documentsTypes = this.getDocumentsTypes();
        // Object fields hash by runtime type, so Double 5.0 and Integer 5 give different
        // contributions here, as they compare unequal in equals.
        result = result * PRIME + ($documentsTypes == null ? 43 : $documentsTypes.hashCode());
        Object $createdTime = this.getCreatedTime();
        result = result * PRIME + ($createdTime == null ? 43 : $createdTime.hashCode());
        String $registerCourtCity = this.getRegisterCourtCity();
        result = result * PRIME + ($registerCourtCity == null ? 43 : $registerCourtCity.hashCode());
        String $taxNumber = this.getTaxNumber();
        result = result * PRIME + ($taxNumber == null ? 43 : $taxNumber.hashCode());
        String $vatNumber = this.getVatNumber();
        result = result * PRIME + ($vatNumber == null ? 43 : $vatNumber.hashCode());
        String $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        List<TruckType> $truckTypes = this.getTruckTypes();
        result = result * PRIME + ($truckTypes == null ? 43 : $truckTypes.hashCode());
        List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification> $certifications = this.getCertifications();
        result = result * PRIME + ($certifications == null ? 43 : $certifications.hashCode());
        List<Language> $languages = this.getLanguages();
        result = result * PRIME + ($languages == null ? 43 : $languages.hashCode());
        List<Feature> $features = this.getFeatures();
        result = result * PRIME + ($features == null ? 43 : $features.hashCode());
        BillingSettings $billingSettings = this.getBillingSettings();
        result = result * PRIME + ($billingSettings == null ? 43 : $billingSettings.hashCode());
        String $commerecialRegisterNo = this.getCommerecialRegisterNo();
        result = result * PRIME + ($commerecialRegisterNo == null ? 43 : $commerecialRegisterNo.hashCode());
        Object $review = this.getReview();
        result = result * PRIME + ($review == null ? 43 : $review.hashCode());
        Object $reviewsCount = this.getReviewsCount();
        result = result * PRIME + ($reviewsCount == null ? 43 : $reviewsCount.hashCode());
        Object $expertLevel = this.getExpertLevel();
        result = result * PRIME + ($expertLevel == null ? 43 : $expertLevel.hashCode());
        Object $myPreviousRating = this.getMyPreviousRating();
        result = result * PRIME + ($myPreviousRating == null ? 43 : $myPreviousRating.hashCode());
        List<Object> $companyLanguages = this.getCompanyLanguages();
        result = result * PRIME + ($companyLanguages == null ? 43 : $companyLanguages.hashCode());
        List<Object> $availableTruckTypes = this.getAvailableTruckTypes();
        result = result * PRIME + ($availableTruckTypes == null ? 43 : $availableTruckTypes.hashCode());
        Object $reviewsSum = this.getReviewsSum();
        result = result * PRIME + ($reviewsSum == null ? 43 : $reviewsSum.hashCode());
        DocumentsStatus $subDocsStatus = this.getSubDocsStatus();
        result = result * PRIME + ($subDocsStatus == null ? 43 : $subDocsStatus.hashCode());
        Object $verifyLogoCreated = this.getVerifyLogoCreated();
        result = result * PRIME + ($verifyLogoCreated == null ? 43 : $verifyLogoCreated.hashCode());
        // The repeated multiplication overflows int and wraps around silently, which is expected;
        // the result can be any int, including negative.
        return result;
    }


    /**
     * Like every getter here, returns the stored field with no defaulting, so callers get null
     * whenever the JSON lacked the key or no setter was called.
     */
    public Integer getId() {
        return this.id;
    }

    public String getCeoFirstName() {
        return this.ceoFirstName;
    }

    public String getCeoLastName() {
        return this.ceoLastName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getType() {
        return this.type;
    }

    public Object getModifiedTime() {
        return this.modifiedTime;
    }

    public Object getLogo() {
        return this.logo;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object and
     * therefore its equals and hashCode results.
     */
    public List<SubscriptionStatus> getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public SubscriptionPackage getSubscriptionPackage() {
        return this.subscriptionPackage;
    }

    public SubscriptionPlan getSubscriptionPlan() {
        return this.subscriptionPlan;
    }

    public Contact getContact() {
        return this.contact;
    }

    /**
     * Unboxing the result in a boolean context throws NullPointerException when the value is null.
     */
    public Boolean getRequiredGps() {
        return this.requiredGps;
    }

    public Boolean getHideDriverInfo() {
        return this.hideDriverInfo;
    }

    public Integer getCurrentTruckCount() {
        return this.currentTruckCount;
    }

    public Boolean getDontHaveDocs() {
        return this.dontHaveDocs;
    }

    public Object getDocumentsTypes() {
        return this.documentsTypes;
    }

    public Object getCreatedTime() {
        return this.createdTime;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Returns the boxed value; converting it to float throws NullPointerException when the rating
     * is null.
     */
    public Float getRating() {
        return this.rating;
    }

    public String getRegisterCourtCity() {
        return this.registerCourtCity;
    }

    public Boolean getRegulatedAgent() {
        return this.regulatedAgent;
    }

    public String getTaxNumber() {
        return this.taxNumber;
    }

    public String getVatNumber() {
        return this.vatNumber;
    }

    public String getEmail() {
        return this.email;
    }

    public List<TruckType> getTruckTypes() {
        return this.truckTypes;
    }

    public List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification> getCertifications() {
        return this.certifications;
    }

    public List<Language> getLanguages() {
        return this.languages;
    }

    public List<Feature> getFeatures() {
        return this.features;
    }

    public BillingSettings getBillingSettings() {
        return this.billingSettings;
    }

    public String getCommerecialRegisterNo() {
        return this.commerecialRegisterNo;
    }

    /**
     * The value's runtime type is whatever Gson or a setter stored, so callers must check it with
     * instanceof before casting.
     */
    public Object getReview() {
        return this.review;
    }

    public Object getReviewsCount() {
        return this.reviewsCount;
    }

    public Object getExpertLevel() {
        return this.expertLevel;
    }

    public Integer getNumberOfTrips() {
        return this.numberOfTrips;
    }

    public Object getMyPreviousRating() {
        return this.myPreviousRating;
    }

    public Integer getMyPreviousRatingTrips() {
        return this.myPreviousRatingTrips;
    }

    public Integer getCompletedOrdersCount() {
        return this.completedOrdersCount;
    }

    public Boolean getCertified() {
        return this.certified;
    }

    public Boolean getHasLicense() {
        return this.hasLicense;
    }

    public Boolean getInsuranceConfirmed() {
        return this.insuranceConfirmed;
    }

    public Boolean getWarehouseAvailable() {
        return this.warehouseAvailable;
    }

    public List<Object> getCompanyLanguages() {
        return this.companyLanguages;
    }

    public List<Object> getAvailableTruckTypes() {
        return this.availableTruckTypes;
    }

    public Integer getNumberOfTrucks() {
        return this.numberOfTrucks;
    }

    public Object getReviewsSum() {
        return this.reviewsSum;
    }

    /**
     * May be null; isVerified reads the field directly and does not go through this getter.
     */
    public DocumentsStatus getSubDocsStatus() {
        return this.subDocsStatus;
    }

    public Object getVerifyLogoCreated() {
        return this.verifyLogoCreated;
    }

    /**
     * Every setter assigns its argument as given, null included, with no check; changing any field
     * changes hashCode, which matters if the object sits in a HashSet or is a HashMap key.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setCeoFirstName(String ceoFirstName) {
        this.ceoFirstName = ceoFirstName;
    }

    public void setCeoLastName(String ceoLastName) {
        this.ceoLastName = ceoLastName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModifiedTime(Object modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setSubscriptionStatus(List<SubscriptionStatus> subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setSubscriptionPackage(SubscriptionPackage subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }

    public void setSubscriptionPlan(SubscriptionPlan subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setRequiredGps(Boolean requiredGps) {
        this.requiredGps = requiredGps;
    }

    public void setHideDriverInfo(Boolean hideDriverInfo) {
        this.hideDriverInfo = hideDriverInfo;
    }

    public void setCurrentTruckCount(Integer currentTruckCount) {
        this.currentTruckCount = currentTruckCount;
    }

    public void setDontHaveDocs(Boolean dontHaveDocs) {
        this.dontHaveDocs = dontHaveDocs;
    }

    public void setDocumentsTypes(Object documentsTypes) {
        this.documentsTypes = documentsTypes;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Accepts any Float, including null and NaN; no range is enforced here.
     */
    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setRegisterCourtCity(String registerCourtCity) {
        this.registerCourtCity = registerCourtCity;
    }

    public void setRegulatedAgent(Boolean regulatedAgent) {
        this.regulatedAgent = regulatedAgent;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Keeps the given list object rather than copying it, so this record and the caller share it.
     */
    public void setTruckTypes(List<TruckType> truckTypes) {
        this.truckTypes = truckTypes;
    }

    public void setCertifications(List<com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification> certifications) {
        this.certifications = certifications;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public void setBillingSettings(BillingSettings billingSettings) {
        this.billingSettings = billingSettings;
    }

    public void setCommerecialRegisterNo(String commerecialRegisterNo) {
        this.commerecialRegisterNo = commerecialRegisterNo;
    }

    /**
     * Accepts any object; equals and hashCode will use that object's own methods, so a type with
     * identity equality makes copies compare unequal.
     */
    public void setReview(Object review) {
        this.review = review;
    }

    public void setReviewsCount(Object reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public void setExpertLevel(Object expertLevel) {
        this.expertLevel = expertLevel;
    }

    public void setNumberOfTrips(Integer numberOfTrips) {
        this.numberOfTrips = numberOfTrips;
    }

    public void setMyPreviousRating(Object myPreviousRating) {
        this.myPreviousRating = myPreviousRating;
    }

    public void setMyPreviousRatingTrips(Integer myPreviousRatingTrips) {
        this.myPreviousRatingTrips = myPreviousRatingTrips;
    }

    public void setCompletedOrdersCount(Integer completedOrdersCount) {
        this.completedOrdersCount = completedOrdersCount;
    }

    public void setCertified(Boolean certified) {
        this.certified = certified;
    }

    public void setHasLicense(Boolean hasLicense) {
        this.hasLicense = hasLicense;
    }

    public void setInsuranceConfirmed(Boolean insuranceConfirmed) {
        this.insuranceConfirmed = insuranceConfirmed;
    }

    public void setWarehouseAvailable(Boolean warehouseAvailable) {
        this.warehouseAvailable = warehouseAvailable;
    }

    /**
     * Accepts a list of any values; nothing checks what the elements are.
     */
    public void setCompanyLanguages(List<Object> companyLanguages) {
        this.companyLanguages = companyLanguages;
    }

    public void setAvailableTruckTypes(List<Object> availableTruckTypes) {
        this.availableTruckTypes = availableTruckTypes;
    }

    public void setNumberOfTrucks(Integer numberOfTrucks) {
        this.numberOfTrucks = numberOfTrucks;
    }

    public void setReviewsSum(Object reviewsSum) {
        this.reviewsSum = reviewsSum;
    }

    /**
     * Passing VERIFIED makes isVerified return true; any other value, including null, makes it
     * false.
     */
    public void setSubDocsStatus(DocumentsStatus subDocsStatus) {
        this.subDocsStatus = subDocsStatus;
    }

    /**
     * Last setter; like the rest it changes the hash of this object.
     */
    public void setVerifyLogoCreated(Object verifyLogoCreated) {
        this.verifyLogoCreated = verifyLogoCreated;
    }

    /**
     * Overrides Object.toString, though it carries no Override annotation; it concatenates every
     * field, printing null as "null" and nested values through their own toString. The output
     * includes the contact, email, tax and VAT fields, so anything that logs it records those
     * values too.
     */
    public String toString() {
        return "Subscription(id=" + this.getId() + ", ceoFirstName=" + this.getCeoFirstName() + ", ceoLastName=" + this.getCeoLastName() + ", companyName=" + this.getCompanyName() + ", type=" + this.getType() + ", modifiedTime=" + this.getModifiedTime() + ", logo=" + this.getLogo() + ", subscriptionStatus=" + this.getSubscriptionStatus() + ", subscriptionPackage=" + this.getSubscriptionPackage() + ", subscriptionPlan=" + this.getSubscriptionPlan() + ", contact=" + this.getContact() + ", requiredGps=" + this.getRequiredGps() + ", hideDriverInfo=" + this.getHideDriverInfo() + ", currentTruckCount=" + this.getCurrentTruckCount() + ", dontHaveDocs=" + this.getDontHaveDocs() + ", documentsTypes=" + this.getDocumentsTypes() + ", createdTime=" + this.getCreatedTime() + ", deleted=" + this.getDeleted() + ", rating=" + this.getRating() + ", registerCourtCity=" + this.getRegisterCourtCity() + ", regulatedAgent=" + this.getRegulatedAgent() + ", taxNumber=" + this.getTaxNumber() + ", vatNumber=" + this.getVatNumber() + ", email=" + this.getEmail() + ", truckTypes=" + this.getTruckTypes() + ", certifications=" + this.getCertifications() + ", languages=" + this.getLanguages() + ", features=" + this.getFeatures() + ", billingSettings=" + this.getBillingSettings() + ", commerecialRegisterNo=" + this.getCommerecialRegisterNo() + ", review=" + this.getReview() + ", reviewsCount=" + this.getReviewsCount() + ", expertLevel=" + this.getExpertLevel() + ", numberOfTrips=" + this.getNumberOfTrips() + ", myPreviousRating=" + this.getMyPreviousRating() + ", myPreviousRatingTrips=" + this.getMyPreviousRatingTrips() + ", completedOrdersCount=" + this.getCompletedOrdersCount() + ", certified=" + this.getCertified() + ", hasLicense=" + this.getHasLicense() + ", insuranceConfirmed=" + this.getInsuranceConfirmed() + ", warehouseAvailable=" + this.getWarehouseAvailable() + ", companyLanguages=" + this.getCompanyLanguages() + ", availableTruckTypes=" + this.getAvailableTruckTypes() + ", numberOfTrucks=" + this.getNumberOfTrucks() + ", reviewsSum=" + this.getReviewsSum() + ", subDocsStatus=" + this.getSubDocsStatus() + ", verifyLogoCreated=" + this.getVerifyLogoCreated() + ")";
    }

    /**
     * Returns true only when subDocsStatus is VERIFIED; NODOCS and SUBMITTED give false. Calling
     * equals on the constant rather than on the field avoids a NullPointerException when the field
     * is null.
     */
    public boolean isVerified() {

        // a missing document status counts as not verified
        return DocumentsStatus.VERIFIED.equals(this.subDocsStatus);
    }

}
