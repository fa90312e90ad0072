/*
 * Pairs a hadith text with its number, both stored as strings.
 */
package ir.telvara.ghorar_en;

public class itemSelect {
    String hadith;
    String nom;
    public itemSelect(String argu_Hadith, String argu_Nom){
        this.hadith= argu_Hadith;
        this.nom= argu_Nom;
    }
}
