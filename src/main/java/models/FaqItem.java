/*
 * An immutable pair of a question and its answer, both fixed in the constructor.
 */
package models;

/**
 * One question of the help screen with its answer.
 */
public final class FaqItem {
    public final String question;
    public final String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
