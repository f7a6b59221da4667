package de.milavik.dolores2.gui.catalog.beans;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * Die Klasse repräsentiert das Produktkatalogobjekt analog einer Kategorie im Produktkatalog.
 * Eine Kategorie besteht aus einem Kategorienamen durch den sie identifiziert und der Kategorienname
 * in der Baumansicht dargestellt wird. Eine Kategorie kann Artikel und Unterkategorien enthalten.
 * </p>
 *
 */
public class CatalogCategorie {
    private String name;
    private ArrayList categories;
    private ArrayList<CatalogArticle> articles;


    public CatalogCategorie(String name) {
        this.name = name;
        this.categories = new ArrayList();
        this.articles = new ArrayList<CatalogArticle>();
    }

    public void addArticle(CatalogArticle art) {
        this.articles.add(art);
    }

    public Collection getArticles() {
        return this.articles;
    }

    public void setArticles(Collection<CatalogArticle> articles) {
        this.articles = new ArrayList<CatalogArticle>(articles);
    }

    public Collection getCategories() {
        return this.categories;
    }

    public void setCategories(Collection<CatalogCategorie> categories) {
        this.categories = new ArrayList(categories);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return this.getName();
    }
}
