/*
 * Selectable type with an int id and a name. Only selected can change, through setSelected, and it
 * starts false.
 */
package com.prirovik.obnoren.bean;

public class SuggestionsType {
    private boolean selected;
    private int id;
    private String typeName;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
