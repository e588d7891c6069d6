/*
 * Builds, once, a table of 106 error-code entries. Each entry is a single code or a start/end
 * pair, and each is matched to a label decoded from string resources. addRange appends to both
 * parallel lists together, and populate fills them in ascending code order only while the table is
 * still empty. An entry's code array and its label share the same list index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ErrorCodeRanges {

  /* {start, end} or {single} code per entry */
  public final List<int[]> ranges = new ArrayList<>();

  /* label per entry */
  public final List<String> descriptions = new ArrayList<>();

  /**
   * Keeps the two lists the same length and aligned by index. The array is stored as given: one
   * element marks a single code, and two elements mark a start and an end. Any entry added before
   * populate runs makes populate skip its whole table.
   */
  public final void addRange(int[] range, String description) {
    ranges.add(range);
    descriptions.add(description);
  }

  /**
   * Two threads calling this at the same time run it one after the other, so the second finds the
   * lists filled and returns without adding anything.
   */
  public final synchronized void populate() {
    if (!ranges.isEmpty()) {
      return;
    }

    // Entries run in ascending order and never overlap, with gaps between them; for example, 20 to
    // 29 and 40 to 59 have no entry. Resource ids rise by one per entry, from 14202 here to 14307
    // on the last line.
    addRange(new int[] { 0, 19 }, StringResources.StringDecoder.decode(14202));
    addRange(new int[] { 30, 39 }, StringResources.StringDecoder.decode(14203));
    // The pair 60, 139 gives one label to the whole stretch between those codes. Nothing between
    // 140 and 299 has an entry.
    addRange(new int[] { 60, 139 }, StringResources.StringDecoder.decode(14204));
    addRange(new int[] { 300, 379 }, StringResources.StringDecoder.decode(14205));
    // Single-code entries start right after the 300, 379 pair. Codes 381, 382, 384 and 386, which
    // sit between these singles, get no entry.
    addRange(new int[] { 380 }, StringResources.StringDecoder.decode(14206));
    addRange(new int[] { 383 }, StringResources.StringDecoder.decode(14207));
    addRange(new int[] { 385 }, StringResources.StringDecoder.decode(14208));
    addRange(new int[] { 387 }, StringResources.StringDecoder.decode(14209));
    // After the 400, 440 pair, most later pairs have the form n0, n9, such as 450, 459 and 460,
    // 469.
    addRange(new int[] { 400, 440 }, StringResources.StringDecoder.decode(14210));
    addRange(new int[] { 450, 459 }, StringResources.StringDecoder.decode(14211));
    addRange(new int[] { 460, 469 }, StringResources.StringDecoder.decode(14212));
    addRange(new int[] { 471 }, StringResources.StringDecoder.decode(14213));
    addRange(new int[] { 474 }, StringResources.StringDecoder.decode(14214));
    addRange(new int[] { 475 }, StringResources.StringDecoder.decode(14215));
    addRange(new int[] { 476 }, StringResources.StringDecoder.decode(14216));
    addRange(new int[] { 477 }, StringResources.StringDecoder.decode(14217));
    addRange(new int[] { 478 }, StringResources.StringDecoder.decode(14218));
    addRange(new int[] { 479 }, StringResources.StringDecoder.decode(14219));
    addRange(new int[] { 480 }, StringResources.StringDecoder.decode(14220));
    addRange(new int[] { 481 }, StringResources.StringDecoder.decode(14221));
    addRange(new int[] { 482 }, StringResources.StringDecoder.decode(14222));
    addRange(new int[] { 484 }, StringResources.StringDecoder.decode(14223));
    addRange(new int[] { 485 }, StringResources.StringDecoder.decode(14224));
    addRange(new int[] { 486 }, StringResources.StringDecoder.decode(14225));
    addRange(new int[] { 487 }, StringResources.StringDecoder.decode(14226));
    addRange(new int[] { 489 }, StringResources.StringDecoder.decode(14227));
    // The pairs 490, 499 and 500, 509 sit next to each other with no gap, so 499 and 500 fall into
    // different entries with different labels.
    addRange(new int[] { 490, 499 }, StringResources.StringDecoder.decode(14228));
    addRange(new int[] { 500, 509 }, StringResources.StringDecoder.decode(14229));
    addRange(new int[] { 520 }, StringResources.StringDecoder.decode(14230));
    addRange(new int[] { 528 }, StringResources.StringDecoder.decode(14231));
    addRange(new int[] { 529 }, StringResources.StringDecoder.decode(14232));
    addRange(new int[] { 531 }, StringResources.StringDecoder.decode(14233));
    addRange(new int[] { 535 }, StringResources.StringDecoder.decode(14234));
    addRange(new int[] { 539 }, StringResources.StringDecoder.decode(14235));
    addRange(new int[] { 540, 549 }, StringResources.StringDecoder.decode(14236));
    addRange(new int[] { 560 }, StringResources.StringDecoder.decode(14237));
    addRange(new int[] { 569 }, StringResources.StringDecoder.decode(14238));
    addRange(new int[] { 570, 579 }, StringResources.StringDecoder.decode(14239));
    addRange(new int[] { 590 }, StringResources.StringDecoder.decode(14240));
    addRange(new int[] { 594 }, StringResources.StringDecoder.decode(14241));
    addRange(new int[] { 599 }, StringResources.StringDecoder.decode(14242));
    // Not every pair follows the n0, n9 form: 600, 601 here, and later 690, 695, 754, 755, 789,
    // 790 and 868, 869, cover shorter stretches.
    addRange(new int[] { 600, 601 }, StringResources.StringDecoder.decode(14243));
    addRange(new int[] { 603 }, StringResources.StringDecoder.decode(14244));
    addRange(new int[] { 608 }, StringResources.StringDecoder.decode(14245));
    addRange(new int[] { 609 }, StringResources.StringDecoder.decode(14246));
    addRange(new int[] { 611 }, StringResources.StringDecoder.decode(14247));
    addRange(new int[] { 613 }, StringResources.StringDecoder.decode(14248));
    addRange(new int[] { 616 }, StringResources.StringDecoder.decode(14249));
    addRange(new int[] { 618 }, StringResources.StringDecoder.decode(14250));
    addRange(new int[] { 619 }, StringResources.StringDecoder.decode(14251));
    addRange(new int[] { 621 }, StringResources.StringDecoder.decode(14252));
    addRange(new int[] { 622 }, StringResources.StringDecoder.decode(14253));
    addRange(new int[] { 624 }, StringResources.StringDecoder.decode(14254));
    addRange(new int[] { 625 }, StringResources.StringDecoder.decode(14255));
    addRange(new int[] { 626 }, StringResources.StringDecoder.decode(14256));
    addRange(new int[] { 627 }, StringResources.StringDecoder.decode(14257));
    addRange(new int[] { 628 }, StringResources.StringDecoder.decode(14258));
    addRange(new int[] { 629 }, StringResources.StringDecoder.decode(14259));
    // The singles from 603 to 629 are followed by this block; codes 630 to 639 have no entry.
    addRange(new int[] { 640, 649 }, StringResources.StringDecoder.decode(14260));
    addRange(new int[] { 690, 695 }, StringResources.StringDecoder.decode(14261));
    addRange(new int[] { 700, 709 }, StringResources.StringDecoder.decode(14262));
    addRange(new int[] { 729 }, StringResources.StringDecoder.decode(14263));
    addRange(new int[] { 730, 739 }, StringResources.StringDecoder.decode(14264));
    // Codes 740 to 746 each get their own entry and their own resource id instead of sharing one
    // pair, so each can carry a different label.
    addRange(new int[] { 740 }, StringResources.StringDecoder.decode(14265));
    addRange(new int[] { 741 }, StringResources.StringDecoder.decode(14266));
    addRange(new int[] { 742 }, StringResources.StringDecoder.decode(14267));
    addRange(new int[] { 743 }, StringResources.StringDecoder.decode(14268));
    addRange(new int[] { 744 }, StringResources.StringDecoder.decode(14269));
    addRange(new int[] { 745 }, StringResources.StringDecoder.decode(14270));
    addRange(new int[] { 746 }, StringResources.StringDecoder.decode(14271));
    addRange(new int[] { 750 }, StringResources.StringDecoder.decode(14272));
    addRange(new int[] { 754, 755 }, StringResources.StringDecoder.decode(14273));
    addRange(new int[] { 759 }, StringResources.StringDecoder.decode(14274));
    addRange(new int[] { 760, 769 }, StringResources.StringDecoder.decode(14275));
    addRange(new int[] { 770 }, StringResources.StringDecoder.decode(14276));
    addRange(new int[] { 773 }, StringResources.StringDecoder.decode(14277));
    addRange(new int[] { 775 }, StringResources.StringDecoder.decode(14278));
    addRange(new int[] { 777 }, StringResources.StringDecoder.decode(14279));
    addRange(new int[] { 779 }, StringResources.StringDecoder.decode(14280));
    addRange(new int[] { 780 }, StringResources.StringDecoder.decode(14281));
    addRange(new int[] { 784 }, StringResources.StringDecoder.decode(14282));
    addRange(new int[] { 785 }, StringResources.StringDecoder.decode(14283));
    addRange(new int[] { 786 }, StringResources.StringDecoder.decode(14284));
    addRange(new int[] { 789, 790 }, StringResources.StringDecoder.decode(14285));
    // The pair 800, 839 is the widest block above 700, and the 840, 849 block follows it directly.
    addRange(new int[] { 800, 839 }, StringResources.StringDecoder.decode(14286));
    addRange(new int[] { 840, 849 }, StringResources.StringDecoder.decode(14287));
    addRange(new int[] { 850 }, StringResources.StringDecoder.decode(14288));
    addRange(new int[] { 858 }, StringResources.StringDecoder.decode(14289));
    addRange(new int[] { 859 }, StringResources.StringDecoder.decode(14290));
    addRange(new int[] { 860 }, StringResources.StringDecoder.decode(14291));
    addRange(new int[] { 865 }, StringResources.StringDecoder.decode(14292));
    addRange(new int[] { 867 }, StringResources.StringDecoder.decode(14293));
    addRange(new int[] { 868, 869 }, StringResources.StringDecoder.decode(14294));
    addRange(new int[] { 870, 879 }, StringResources.StringDecoder.decode(14295));
    addRange(new int[] { 880 }, StringResources.StringDecoder.decode(14296));
    addRange(new int[] { 885 }, StringResources.StringDecoder.decode(14297));
    addRange(new int[] { 888 }, StringResources.StringDecoder.decode(14298));
    addRange(new int[] { 890 }, StringResources.StringDecoder.decode(14299));
    addRange(new int[] { 893 }, StringResources.StringDecoder.decode(14300));
    addRange(new int[] { 896 }, StringResources.StringDecoder.decode(14301));
    addRange(new int[] { 899 }, StringResources.StringDecoder.decode(14302));
    // The last pairs, 900, 919 followed by 930, 939 and 940, 949, leave 920 to 929 without an
    // entry.
    addRange(new int[] { 900, 919 }, StringResources.StringDecoder.decode(14303));
    addRange(new int[] { 930, 939 }, StringResources.StringDecoder.decode(14304));
    addRange(new int[] { 940, 949 }, StringResources.StringDecoder.decode(14305));
    addRange(new int[] { 955 }, StringResources.StringDecoder.decode(14306));
    // 958 is the highest code in the table, so codes above it, such as 959 or 1000, have no entry.
    addRange(new int[] { 958 }, StringResources.StringDecoder.decode(14307));
  }
}
