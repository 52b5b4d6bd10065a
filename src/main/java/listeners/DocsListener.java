package listeners;

/**
 * A photo slot of the document list was tapped (DocsAdapter through ItemClickListener): the
 * group's position and name, and which of its files (0 the first, 1 the second). The code also
 * names it views.listeners.DocsListener and app.laboral.listeners.DocsListener.
 */
public interface DocsListener {
    void onDocumentClick(int position, String name, int fileIndex);
}
