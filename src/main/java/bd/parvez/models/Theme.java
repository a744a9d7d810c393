package bd.parvez.models;

/**
 * One selectable theme: its name, its style resource id and the colour resource of its swatch.
 */
public class Theme {
    private String name;
    private int id;
    private int color;

    public Theme(String name, int id, int color) {
        this.name = name;
        this.id = id;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
