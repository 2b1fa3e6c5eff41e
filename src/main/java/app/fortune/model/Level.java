/*
 * PredictionTest expects draws above 80 to give MAL, 51 to 80 MEDIOPENSIONISTA, others BIEN.
 */
package app.fortune.model;

/**
 * The level of an answer: yes, maybe or no.
 */
public enum Level {
    BIEN,
    MEDIOPENSIONISTA,
    MAL
}
