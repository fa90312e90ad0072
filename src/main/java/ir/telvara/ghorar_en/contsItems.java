/*
 * Holds one text entry with its number and selected flag, fixed at construction and read only
 * through getters.
 */
package ir.telvara.ghorar_en;

import android.content.Context;

public class contsItems {
    private String text ="";
    private int nom=0;
    private boolean selected= false;
    public contsItems(Context gholamData,String argu_Text, boolean argu_Selected, int argu_nom){
        // A null argu_Text replaces the empty-string default, so getText can return null.
        this.text= argu_Text;
        this.selected= argu_Selected;
        this.nom= argu_nom;
    };

    public String getText(){
        return this.text;
    }

    public int getNom(){
        return this.nom;
    }

    public boolean getSelected(){
        return this.selected;
    }

}
