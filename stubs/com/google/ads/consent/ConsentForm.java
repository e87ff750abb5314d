// Stand-in for the old Consent SDK's ConsentForm: the app only declares fields of this type.
package com.google.ads.consent;

public class ConsentForm {
    private ConsentForm() {}
}
