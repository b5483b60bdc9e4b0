package brateto.dcleaningchecklist;

/**
 * The type of the cards' schedule client field, which is never assigned or called.
 */
public class ScheduleClient {
}
