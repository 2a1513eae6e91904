/*
 * Names the lists a shared item can appear in; intContext maps some of them to integer codes.
 */
package cg.tellus4leyam.nwa.viewModel.datasources

enum class SharableListContexts{
    USER_MESSAGES,USER_CONVERSATION,USER_FOLLOWERS,USER_FOLLOWING,USER_EVENT_LIST,USER_MOMENT_LIST,EVENT_MOMENT_LIST
    ,EVENT_UPDATE_MOMENT_LIST,EVENT_INVITATION,MAIN_FEED,EVENT_TRENDING,CALENDAR_EVENT_LIST
    ,UNDEFINED;

    /**
     * USER_EVENT_LIST and USER_MOMENT_LIST both map to 26. Contexts with no case here, such as
     * USER_MESSAGES, EVENT_INVITATION or UNDEFINED, give -1.
     */
    val intContext:Int get(){
        return when(this){
            SharableListContexts.USER_EVENT_LIST
            ,SharableListContexts.USER_MOMENT_LIST
            ->26
            SharableListContexts.EVENT_MOMENT_LIST->23

            SharableListContexts.MAIN_FEED->29
            SharableListContexts.EVENT_TRENDING->
                10
            SharableListContexts.CALENDAR_EVENT_LIST->
                11
            SharableListContexts.EVENT_UPDATE_MOMENT_LIST->28
            else -> -1
        }
    }
}
