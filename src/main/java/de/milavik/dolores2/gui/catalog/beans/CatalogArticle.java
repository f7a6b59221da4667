package de.milavik.dolores2.gui.catalog.beans;

import java.net.URL;

/**
 * <p>
 * Die Klasse repräsentiert einen Artikel im Produktkatalog. Ein Artikel wird durch
 * seine EAN identifiziert und in der Baumansicht mit seinem Namen dargestellt.
 * </p>
 */
public class CatalogArticle {
    private String id;
    private String name;
    private URL picture;
    private double force;
    private String text;

    public CatalogArticle(String ean) {
        this.id = ean;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public URL getPicture() {
        return this.picture;
    }

    public void setPicture(URL picture) {
        this.picture = picture;
    }

    public double getForce() {
        return this.force;
    }

    public void setForce(double force) {
        this.force = force;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String toString() {
        return this.getName();
    }
}
