/*
 * merge passes both lists and the sort order straight to DocumentSorter.sortDocuments and returns
 * its list as is.
 */
package mapping;

import media.filter.MediaSort;

import java.util.List;

import app.documents.DocumentSorter;

public final class ListTransformer {
    public final DocumentSorter repository;

    public ListTransformer(DocumentSorter repository) {
        this.repository = repository;
    }

    public final List merge(List left, List right, MediaSort sortOrder) {
        return repository.sortDocuments(left, right, sortOrder);
    }
}
