/*
 * Defines the events a screen sends as small classes under one interface. OnPageSelected carries a
 * MediaType. The other four carry no data, and each exposes a shared instance. All five override
 * toString, hashCode and equals, so events compare by value and print readably.
 */
package ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MediaType;

public interface UiEvent {
    public static final class OnPageSelected implements UiEvent {
        @NonNull
        public final MediaType fentaLorType;

        public OnPageSelected(@NonNull MediaType fentaLorType) {
            this.fentaLorType = fentaLorType;
        }

        @NonNull
        public final MediaType getFentaLorType() {
            return this.fentaLorType;
        }

        @Override
        @NonNull
        public String toString() {
            return "OnPageSelected(fentaLorType=" + this.fentaLorType + ")";
        }

        @Override
        public int hashCode() {
            return this.fentaLorType.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnPageSelected)) return false;
            OnPageSelected that = (OnPageSelected) other;
            // Compares with ==, so two events are equal only when they hold the same MediaType
            // instance; hashCode delegates to that field, so equal events always have equal
            // hashes.
            return this.fentaLorType == that.fentaLorType;
        }
    }

    public static final class OnFilterClicked implements UiEvent {
        @NonNull
        public static final OnFilterClicked instance = new OnFilterClicked();

        @Override
        @NonNull
        public String toString() {
            return "OnFilterClicked";
        }

        @Override
        public int hashCode() {
            // A fixed hash, so all instances hash alike, matching an equals that accepts any
            // instance of this class.
            return 2123597832;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnFilterClicked)) return false;
            return true;
        }
    }

    public static final class OnPanZoomClicked implements UiEvent {
        /**
         * Same pattern as OnFilterClicked: one shared instance, a constant hash and equality by
         * class alone.
         */
        @NonNull
        public static final OnPanZoomClicked instance = new OnPanZoomClicked();

        @Override
        @NonNull
        public String toString() {
            return "OnPanZoomClicked";
        }

        @Override
        public int hashCode() {
            return 137023646;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnPanZoomClicked)) return false;
            return true;
        }
    }

    public static final class OnBackClicked implements UiEvent {
        /**
         * Carries no data; the constant hash and class-only equality make any instance
         * interchangeable with this one.
         */
        @NonNull
        public static final OnBackClicked instance = new OnBackClicked();

        @Override
        @NonNull
        public String toString() {
            return "OnBackClicked";
        }

        @Override
        public int hashCode() {
            return 1592716793;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnBackClicked)) return false;
            return true;
        }
    }

    /**
     * Like the other data-free events, any OnRefreshVoiceNotes equals the shared instance and has
     * the same hash.
     */
    public static final class OnRefreshVoiceNotes implements UiEvent {
        @NonNull
        public static final OnRefreshVoiceNotes instance = new OnRefreshVoiceNotes();

        @Override
        @NonNull
        public String toString() {
            return "OnRefreshVoiceNotes";
        }

        @Override
        public int hashCode() {
            return -1410538525;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof OnRefreshVoiceNotes)) return false;
            return true;
        }
    }
}
