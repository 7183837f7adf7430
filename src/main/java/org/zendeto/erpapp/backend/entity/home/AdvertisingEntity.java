/*
 * Holds an advertising lead with contact, company and allocation details as public string fields,
 * plus one nested follow-up record. The public fields can be read directly, while
 * contactOceanTrack is private and reached only through its accessors.
 */
package org.zendeto.erpapp.backend.entity.home;

public class AdvertisingEntity {
    public String name;
    public String telephone;
    public String appName;
    public String recordUserName;
    public String companyName;
    public String entityCode;
    public String entityName;
    public String createTimeDetail;
    public String advertiserName;

    /**
     * Stored separately from the same-named field inside ContactOceanTrack; nothing keeps the two
     * equal.
     */
    public String contactOceanEngineId;

    public String allocationStatus;

    public String companyProblem;

    public ContactOceanTrack getContactOceanTrack() {
        return contactOceanTrack;
    }

    public void setContactOceanTrack(ContactOceanTrack contactOceanTrack) {
        this.contactOceanTrack = contactOceanTrack;
    }

    private ContactOceanTrack contactOceanTrack;

    /**
     * Non-static inner class, so code outside must create it from an enclosing instance, as in
     * outer.new ContactOceanTrack().
     */
    public class ContactOceanTrack {
        public String contactOceanEngineId;
        public String followRecord;
        public String recName;
        public String recDate;
        public String contactOceanTrackId;
    }
}
