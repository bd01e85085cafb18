/*
 * Mutable holder for an integer id, a display name and a selector flag. Nothing here checks the
 * values, so a null name or any id is stored as given and handed back unchanged by the getters.
 */
package com.dalranor.gender.data.entry.kplot;

public class KPlotSetSpeedEntry {
    private int id;
    private String name;
    private boolean isSelector;

    public KPlotSetSpeedEntry(int id, String name, boolean isSelector) {
        this.id = id;
        this.name = name;
        this.isSelector = isSelector;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
