/*
 * Search box with live suggestions: every edit of the text filters dataList by case-insensitive
 * substring into the list below. Picking a suggestion copies it into the field, and that edit in
 * turn filters the list again. The game panels read the text with getSearchField, clear it with
 * resetSearchField, lock it with endSearchField and drop guessed names with supprSuggestion.
 * Removed names leave the same list object the caller passed in.
 */
package Dle.ihm;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PanelSuggestion extends JPanel {
    private JTextField searchField;
    private DefaultListModel<String> listModel;
    private JList<String> suggestionList;
    /**
     * The list is kept as given, not copied, so supprSuggestion also changes the caller's list.
     */
    private List<String> dataList;

    public PanelSuggestion(List<String> dataList) {
        this.dataList = dataList;
        setLayout(new BorderLayout());

        searchField = new JTextField(50);
        listModel = new DefaultListModel<>();
        suggestionList = new JList<>(listModel);
        suggestionList.setVisibleRowCount(10);
        JScrollPane scrollPane = new JScrollPane(suggestionList);

        add(searchField, BorderLayout.NORTH);
        add(scrollPane, BorderLayout.CENTER);

        searchField.getDocument().addDocumentListener(new DocumentListener() {
            // All three document events run the same filter, so typing, deleting and setText all
            // refresh the suggestions.
            public void insertUpdate(DocumentEvent e) {
                updateSuggestions();
            }

            public void removeUpdate(DocumentEvent e) {
                updateSuggestions();
            }

            public void changedUpdate(DocumentEvent e) {
                updateSuggestions();
            }
        });

        suggestionList.addListSelectionListener(e -> {
            // Checking getValueIsAdjusting waits until a mouse drag over the list ends before
            // reacting.
            if (!e.getValueIsAdjusting()) {
                int selectedIndex = suggestionList.getSelectedIndex();
                if (selectedIndex != -1) {
                    // setText fires the document listener, which rebuilds listModel from the
                    // chosen name, so the selection is cleared and the list shrinks to entries
                    // containing that name.
                    searchField.setText(listModel.getElementAt(selectedIndex));
                }
            }
        });
    }

    /**
     * update de la suggestion de la barre de recherche
     */
    private void updateSuggestions() {
        String query = searchField.getText().toLowerCase();
        listModel.clear();
        // An empty query shows no suggestions at all, so clearing the field empties the list.
        if (!query.isEmpty()) {
            for (String item : dataList) {
                // Example: the query "ar" matches both "Mark" and "ARES" because both sides are
                // lowercased.
                if (item.toLowerCase().contains(query)) {
                    listModel.addElement(item);
                }
            }
        }
    }
    public String getSearchField(){
        return searchField.getText();
    }

    /**
     * bloque la saisie
     */
    public void endSearchField(){
        searchField.setEnabled(false);
    }

    /**
     * reset la barre de recherche
     */
    public void resetSearchField(){
        searchField.setText("");
    }

    public JList<String> getSuggestionList(){
        return this.suggestionList;
    }

    public void supprSuggestion(String item){
        // List.remove(Object) removes only the first equal element, and it needs an exact match
        // including case, so "abc" does not remove "Abc". The visible suggestions only change on
        // the next edit of the text.
        dataList.remove(item);
    }



}
