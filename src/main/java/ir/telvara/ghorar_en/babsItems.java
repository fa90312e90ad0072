package ir.telvara.ghorar_en;

public class babsItems {
    private String title ="";
    private int  num_content=0;
    private int nom=0;
    /**
     * A null babTitle replaces the empty-string default, so getTitle can return null.
     */
    public babsItems (String babTitle, int babNum,int babNom){
        this.title= babTitle;
        this.num_content= babNum;
        this.nom= babNom;
    };
    public String getTitle(){
        return this.title;
    }

    public int getNumContent(){
        return this.num_content;
    }

    public int getNom(){
        return this.nom;
    }
}
