/*
 * Builds a fixed set of sample zenlenia data once, during class initialization: a highlighted
 * zenlenia, two lists of zenlenias, two invitation-detail variants, a membership detail and a list
 * of job offers. A single delivery category and client object are created first and passed to
 * several of these, so they must exist before the rest are built. Everything is stored in public
 * static final fields and never rebuilt; an exception from any constructor or from ListFactory
 * aborts initialization of the class.
 */
package sample.flexpools;

import java.util.List;

import collections.ListFactory;
import zenlenia.entities.Zenlenia;
import zenlenia.entities.ZenleniaClient;
import zenlenia.entities.ZenleniaInvitationDetails;
import zenlenia.entities.ZenleniaJob;
import zenlenia.entities.ZenleniaMembershipDetails;
import jobs.JobCategory;

public abstract class ZenleniaSampleData {
   /**
    * Two entries; only the first uses the shared delivery category and client, with final int
    * argument 2.
    */
   public static final List zenleniaList;
   /**
    * Three entries, each with its own category and client objects; key2 and key4 have equal titles
    * and category values but are separate instances.
    */
   public static final List zenleniaListAlt;
   public static final Zenlenia highlightedZenlenia;
   public static final ZenleniaInvitationDetails zenleniaDetail;
   public static final ZenleniaInvitationDetails zenleniaDetailAlt;
   public static final ZenleniaMembershipDetails zenleniaDetailsExtra;
   public static final List jobOffers;

   static {
      // One category and one client instance are shared by the highlighted zenlenia, the first
      // list entry and all detail objects, so identity checks between them match.
      JobCategory deliveryCategory = new JobCategory("123", "Delivery");
      // The job offers below repeat this client's image URL literal but do not reference the
      // client object.
      ZenleniaClient deliveryClient = new ZenleniaClient("edfef", "dscsdv", "Green Plate Eatery", "https://fastly.picsum.photos/id/0/5000/3333.jpg?hmac=_j6ghY5fCfSD6tvtcV74zXivkJSPIfR9B8w34XeQmvU");
      // This title ends with a space, unlike the first zenleniaList entry, so the two titles are
      // not equal strings.
      highlightedZenlenia = new Zenlenia("123456", "Best last minute bike delivery drivers in town ", deliveryCategory, deliveryClient, 17);
      // The first entry's id "key" differs from the "123456" id used by highlightedZenlenia and
      // every detail object.
      zenleniaList = ListFactory.listOf(new Zenlenia[]{new Zenlenia("key", "Best last minute bike delivery drivers in town", deliveryCategory, deliveryClient, 2), new Zenlenia("key0", "Experienced baristas", new JobCategory("345", "Barista"), new ZenleniaClient("key0", "uuid0", "Morning Bean Cafe", "https://picsum.photos/200/300"), 17)});
      zenleniaListAlt = ListFactory.listOf(new Zenlenia[]{new Zenlenia("key2", "Busy daytime servers", new JobCategory("678", "Serving"), new ZenleniaClient("key2", "uuid2", "Salsa Street Kitchen", "https://picsum.photos/200/300"), 2), new Zenlenia("key3", "Sales clerk zenlenia", new JobCategory("789", "Sales clerk"), new ZenleniaClient("key3", "uuid3", "Sparkle Boutique", "https://picsum.photos/200/300"), 17), new Zenlenia("key4", "Busy daytime servers", new JobCategory("678", "Serving"), new ZenleniaClient("key4", "uuid4", "Salsa Street Kitchen", "https://picsum.photos/200/300"), 0)});
      // Same id and trailing-space title as highlightedZenlenia, but its int argument is 3 where
      // the highlighted one has 17. The long description literal is identical in all three detail
      // objects, so Java interns it as one shared String.
      zenleniaDetail = new ZenleniaInvitationDetails("123456", "Best last minute bike delivery drivers in town ", "In this zenlenia we want people to show up regularly, have experience and are motivated to wor. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer pellentesque ante eu nibh sodales, vel eleifend ante sollicitudin. Vestibulum elit ipsum, varius et nibh eu, varius aliquam eros. Ut consequat ullamcorper risus, non porttitor tellus. Nam ac consequat lacus, in tempus diam. Fusce elit tortor, molestie sit amet magna eleifend.", deliveryCategory, deliveryClient, 3, false, "2020-02-25T13:09:09+01:00");
      // Differs from zenleniaDetail only in the boolean argument and the timestamp string.
      zenleniaDetailAlt = new ZenleniaInvitationDetails("123456", "Best last minute bike delivery drivers in town ", "In this zenlenia we want people to show up regularly, have experience and are motivated to wor. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer pellentesque ante eu nibh sodales, vel eleifend ante sollicitudin. Vestibulum elit ipsum, varius et nibh eu, varius aliquam eros. Ut consequat ullamcorper risus, non porttitor tellus. Nam ac consequat lacus, in tempus diam. Fusce elit tortor, molestie sit amet magna eleifend.", deliveryCategory, deliveryClient, 3, true, "2020-02-26T13:09:09+01:00");
      // Unlike the invitation details, this takes no boolean; its int argument 17 matches
      // highlightedZenlenia's.
      zenleniaDetailsExtra = new ZenleniaMembershipDetails("123456", "Best last minute bike delivery drivers in town ", "In this zenlenia we want people to show up regularly, have experience and are motivated to wor. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer pellentesque ante eu nibh sodales, vel eleifend ante sollicitudin. Vestibulum elit ipsum, varius et nibh eu, varius aliquam eros. Ut consequat ullamcorper risus, non porttitor tellus. Nam ac consequat lacus, in tempus diam. Fusce elit tortor, molestie sit amet magna eleifend.", deliveryCategory, deliveryClient, 17, "2020-02-27T13:09:09+01:00");
      // Two delivery jobs with first int arguments 3 and 0 and distance strings of 2.5km and
      // 5.5km.
      jobOffers = ListFactory.listOf(new ZenleniaJob[]{new ZenleniaJob(3, "123", "Bike delivery driver", "Delivery", "2.5km", "https://fastly.picsum.photos/id/0/5000/3333.jpg?hmac=_j6ghY5fCfSD6tvtcV74zXivkJSPIfR9B8w34XeQmvU"), new ZenleniaJob(0, "456", "Car delivery driver", "Delivery", "5.5km", "https://fastly.picsum.photos/id/0/5000/3333.jpg?hmac=_j6ghY5fCfSD6tvtcV74zXivkJSPIfR9B8w34XeQmvU")});
   }
}
