package cg.tellus4leyam.nwa.uiController.notifications.hub;

/**
 * Controllert gérant les étapes de chargement
 * d'un item associé à un event.
 */
interface UpEventLoaderNotifier {

    /**
     * Appelée une fois qu'un item vient d'être chargée
     *
     * @param newItemPosition inddice de la nouvelle position
     *                        en question
     */
    void onUpcomingEventItemLoaded(int newItemPosition);
}
