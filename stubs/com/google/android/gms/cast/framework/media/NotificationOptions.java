// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): media notification options.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    private String targetActivityClassName;

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static class Builder {
        private final NotificationOptions options = new NotificationOptions();

        public Builder setTargetActivityClassName(String className) {
            options.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            // Returns one shared object; Cast builds anew per call.
            return options;
        }
    }
}
