/*
 * Groups a titled array of FormField entries under an integer id; setItems stores, and getItems
 * returns, the same array reference.
 */
package form.model;

public class FormSection {
    public String title;
    public FormField[] items;
    public int id;

    /**
     * Leaves title and items null and id 0 until they are set.
     */
    public FormSection() {
    }

    public FormSection(int id) {
        this.id = id;
    }

    public FormField[] getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public int getId() {
        return this.id;
    }

    public void setItems(FormField[] items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
