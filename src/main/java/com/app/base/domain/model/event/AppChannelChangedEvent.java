/*
 * Mutable message carrying a single tab identifier string; the no-argument constructor leaves it
 * null until setDefaultTab is called.
 */
package com.app.base.domain.model.event;

public class AppChannelChangedEvent {

    private String defaultTab;

    public AppChannelChangedEvent() {
    }

    public AppChannelChangedEvent(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }
}
