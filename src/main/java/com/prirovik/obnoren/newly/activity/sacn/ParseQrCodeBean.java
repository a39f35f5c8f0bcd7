package com.prirovik.obnoren.newly.activity.sacn;

/**
 * A scanned code as the server reads it: its parameters name the scene ("1" is scan-to-login) and
 * the code that the login confirmation then sends back.
 */
public class ParseQrCodeBean {
    private Parameters parameters;

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {
        private String scene;
        private String code;

        public String getScene() {
            return scene;
        }

        public String getCode() {
            return code;
        }
    }
}
