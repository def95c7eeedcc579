/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): RewardUserState, the data the campaign
 * parsers fill and the ad views read. Only the members the tree calls.
 */
package com.igaworks.adpopcorn;

public class RewardUserState {
    private String clientVerify;
    private String message;
    private boolean result;
    private int resultCode;
    private String signed;
    private String usn;

    public String getClientVerify() {
        return clientVerify;
    }

    public String getMessage() {
        return message;
    }

    public String getSigned() {
        return signed;
    }

    public String getUsn() {
        return usn;
    }

    public boolean isResult() {
        return result;
    }

    public void setClientVerify(String clientVerify) {
        this.clientVerify = clientVerify;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }
}
