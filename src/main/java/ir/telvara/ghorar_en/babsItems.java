package ir.telvara.ghorar_en;

public class babsItems {
    private String title ="";
    private int  num_content=0;
    private int nom=0;
    /**
     * A null bobTitle replaces the empty-string default, so getTitle can return null.
     */
    public babsItems (String bobTitle, int bobNum,int bobNom){
        this.title= bobTitle;
        this.num_content= bobNum;
        this.nom= bobNom;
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
