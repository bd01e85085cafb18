/*
 * Holds an integer code, a message and a nested UpdateData result. UpdateData carries update
 * details as version, version_name, url, text, packagesize, sys_platform, channel_code and
 * force_upgrade. Every field is read and written only through getters and setters that do no
 * checks.
 */
package com.dalranor.gender.data.entry;

public class UpdateGXEvent {

    /**
     * Stays 0 until setCode is called.
     */
    private int code;
    private String message;
    /**
     * Null until setResult is called; getResult never creates one.
     */
    private UpdateData result;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public UpdateData getResult() {
        return this.result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(UpdateData result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing UpdateGXEvent and is created as
     * event.new UpdateData().
     */
    public class UpdateData {

        private String channel_code;
        /**
         * An int, not a boolean; stays 0 when never set.
         */
        private int force_upgrade;
        /**
         * A String, stored as given with no numeric parsing.
         */
        private String packagesize;
        private String sys_platform;
        private String text;
        private String url;
        /**
         * An int, separate from the string version_name; nothing here keeps the two consistent.
         */
        private int version;
        private String version_name;

        public String getChannel_code() {
            return this.channel_code;
        }

        public int getForce_upgrade() {
            return this.force_upgrade;
        }

        public String getPackagesize() {
            return this.packagesize;
        }

        public String getSys_platform() {
            return this.sys_platform;
        }

        public String getText() {
            return this.text;
        }

        public String getUrl() {
            return this.url;
        }

        public int getVersion() {
            return this.version;
        }

        public String getVersion_name() {
            return this.version_name;
        }

        public void setChannel_code(String channel_code) {
            this.channel_code = channel_code;
        }

        public void setForce_upgrade(int force_upgrade) {
            this.force_upgrade = force_upgrade;
        }

        public void setPackagesize(String packagesize) {
            this.packagesize = packagesize;
        }

        public void setSys_platform(String sys_platform) {
            this.sys_platform = sys_platform;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
