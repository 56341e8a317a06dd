/*
 * Declares the Retrofit 1 contract the app uses to call its backend, one method per relative path
 * under /api. Arguments are bound as URL query parameters, or serialized into the request body
 * where marked @Body. Every method returns void and takes a Callback as its last parameter, so
 * each call is asynchronous and its outcome arrives through that callback's success or failure.
 * Responses are deserialized into the Model classes, a few as single objects and most as Lists.
 * The interface holds no state; Retrofit generates the implementation at runtime and prefixes its
 * configured endpoint to each path.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AccountingResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AppUpdateModel.AppUpdateBody;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AppUpdateModel.AppUpdateResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.CommonBreakDownReasons;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.CompanyList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ConnectionStringResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssyNextHourProductionTime;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetChieselTestView;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetCostCenters;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetItemDetailsReturnable;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetItemsReturnable;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetMaintenanceReasons;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetParty;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPresentTechnician;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetProcess;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetSubCostCenters;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetSubDocumentType;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetToolMaintStatusCount;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.HourlySummary;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ImageDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.LoginResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.LossesReason;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PrinterList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.RegularMemoResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.RejectionReasons;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ResponseMessage;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyChieselTestEntry;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyDailyMeeting;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyMainPlanning;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendLossEntryMainBody;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendMainBodyForHourly;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendRejectionEntry;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SlectedCompanyList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.TestModelClass;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ToolGetNotificationLog;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ToolGetWorkStationsTM;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ViewResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApiService {

    /**
     * The date string is sent exactly as the caller formats it, with no conversion. The reply is
     * one ImageDetails object rather than a list, unlike the plural GetToolMaintenanceRecords call
     * further down.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecord")
    void GetToolMaintenanceRecord(@Query("pDtTrnDate") String pDtTrnDate,
                                  @Query("pintToolId") int pintToolId,
                                  Callback<ImageDetails> callback);

    /**
     * This POST has no body, so all three values travel in the query string. The reply is read as
     * a single ConnectionStringResponse object.
     */
    @POST("/api/SelectDate/SelectDateOk")
    void postCompanyResponse(@Query("pstrCoCode") String companyCode,
                             @Query("pstrSiteCode") String pSiteCode,
                             @Query("pintPKId") int pintPKId,
                             Callback<ConnectionStringResponse> callback);

    /**
     * Adds pstrModuleCode to the SelectDateOk request and expects a JSON array; if the server sent
     * a single object, deserializing it into the List would fail and the callback's failure path
     * would run.
     */
    @POST("/api/SelectDate/SelectDateOkV1")
    void NewpostCompanyResponse(@Query("pstrCoCode") String companyCode,
                                @Query("pstrSiteCode") String pSiteCode,
                                @Query("pintPKId") int pintPKId,
                                @Query("pstrModuleCode") String pstrModuleCode,
                                Callback<List<ConnectionStringResponse>> callback);

    /**
     * User rights are mapped onto the same ConnectionStringResponse model used by the company
     * selection calls.
     */
    @GET("/api/SelectDate/GetUserRights")
    void GetUserRights(@Query("pstrModuleCode") String pstrModuleCode,
                       Callback<List<ConnectionStringResponse>> callback);


    @GET("/api/SelectDate/SelectCompany")
    void getCompanyResponse(Callback<List<CompanyList>> callback);

    /**
     * Takes no company code, unlike getSitesd, which filters sites by one.
     */
    @GET("/api/SelectDate/SelectSiteV1")
    void SelectSiteV1(Callback<List<SlectedCompanyList>> callback);

    @GET("/api/SelectDate/SelectControl")
    void getAccounting(@Query("pstrSiteCode") String pstrSiteCode,
                       Callback<List<AccountingResponse>> callback);

    @POST("/api/LogIn/Login")
    void postUserDetail(@Query("pstrUserCode") String pstrUserCode,
                        @Query("pstrPassword") String pstrPassword,
                        @Query("pstrDeviceId") String pstrDeviceId,
                        Callback<LoginResponse> callback);


    /**
     * The whole SendLossEntryMainBody is serialized as the request body; EmptyResponse means the
     * caller can act only on whether success or failure fired.
     */
    @POST("/api/AssyProduction/AssyLossesEntry")
    void AssyLossesEntry(@Body SendLossEntryMainBody body, Callback<EmptyResponse> callback);

    @GET("/api/SelectDate/SelectSite")
    void getSitesd(@Query("pstrCoCode") String pstrCoCode,
                                  Callback<List<SlectedCompanyList>> callback);

    /**
     * Planning entry and AssyBatchHourlyProductionEntry both answer with a list of
     * PlaningResponse.
     */
    @POST("/api/AssyProduction/AssyProductionPlanEntry")
    void AssyProductionPlanEntry(@Body SendBodyMainPlanning mainPlanningRequest,
                                 Callback<List<PlaningResponse>> callback);

    @POST("/api/AssyProduction/ItemRejectionsEntry")
    void ItemRejectionsEntry(@Body SendRejectionEntry body, Callback<EmptyResponse> callback);

    @POST("/api/AssyProduction/AssyDailyProdPlanEntry")
    void AssyDailyProdPlanEntry(@Body SendBodyDailyMeeting body, Callback<EmptyResponse> callback);

    @GET("/api/AssyProduction/GetLossReasons")
    void GetLossReasons(Callback<List<LossesReason>> callback);

    /**
     * Reads back what AssyDailyProdPlanEntry stores; the value passed as pDtTransDate goes out
     * under the key pDtDate.
     */
    @GET("/api/AssyProduction/AssyDailyProdPlanView")
    void AssyDailyProdPlanView(@Query("pDtDate") String pDtTransDate,
                               @Query("pStrStoreCode") String pStrStoreCode,
                               Callback<List<ViewResponse>> callback);

    /**
     * pStrPSOrAssy is also sent by GetBatchDetails, so both calls can be scoped the same way.
     */
    @GET("/api/AssyProduction/GetAssyNextHourProductionTime")
    void GetAssyNextHourProductionTime(@Query("pStrStoreCode") String pStrStoreCode,
                                       @Query("pStrPSOrAssy") String pStrPSOrAssy,
                                       Callback<List<GetAssyNextHourProductionTime>> callback);

    @GET("/api/AssyProduction/GetRejectionReasons")
    void GetRejectionReasons(Callback<List<RejectionReasons>> callback);

    /**
     * The item code narrows the hourly summary for one date and store to a single item.
     */
    @GET("/api/AssyProduction/GetAssemblyLinesHourlyTrans")
    void GetAssemblyLinesHourlyTrans(@Query("pDtDate") String date,
                                     @Query("pStrStoreCode") String pStrStoreCode,
                                     @Query("pStrItemCode") String pStrItemCode,
                                     Callback<List<HourlySummary>> callback);

    @GET("/api/ChieselTest/GetChieselTestView")
    void GetChieselTestView(@Query("pDtDate") String date,
                            @Query("pStrStoreCode") String pStrStoreCode,
                            Callback<List<GetChieselTestView>> callback);

    /**
     * Despite its Java name, this calls GetOutputItems. This call and the V1 and V2 variants below
     * all return GetPartDeatils, so one adapter can display any of them.
     */
    @GET("/api/ChieselTest/GetOutputItems")
    void GetPartDeatils(@Query("pStrStoreCode") String pStrStoreCode,
                        Callback<List<GetPartDeatils>> callback);

    @GET("/api/ChieselTest/GetOutputItemsV1")
    void GetOutputItemsV1(@Query("pStrStoreCode") String pStrStoreCode,
                          Callback<List<GetPartDeatils>> callback);

    /**
     * Adds a prefix filter to the V1 request; the argument named Prefix is sent as pStrPrefix.
     */
    @GET("/api/ChieselTest/GetOutputItemsV2")
    void GetOutputItemsV2(@Query("pStrStoreCode") String pStrStoreCode,
                                     @Query("pStrPrefix") String Prefix,
            Callback<List<GetPartDeatils>> callback);

    /**
     * AssyBatchEnd sends the same batch-id, date and status keys plus a remark, so both calls must
     * receive the batch id string in the same form.
     */
    @POST("/api/AssyProduction/AssyBatchStart")
    void AssyBatchStart(@Query("pStrBatchIds") String pStrBatchIds,
                        @Query("pDtBatchStartDate") String pDtBatchStartDate,
                        @Query("pStrStatus") String pStrStatus,
                        Callback<EmptyResponse> callback);

    /**
     * Two free-form filter strings plus the PS-or-assembly flag and store code are forwarded
     * unchanged; any filtering is done by the server.
     */
    @GET("/api/AssyProduction/GetBatchDetails")
    void GetBatchDetails(@Query("pStrBatchFilter") String pStrBatchFilter,
                         @Query("pStrAddnFilter") String pStrAddnFilter,
                         @Query("pStrPSOrAssy") String pStrPSOrAssy,
                         @Query("pStrStoreCode") String pStoreCode,
                         Callback<List<GetBatchDetails>> callback);

    /**
     * The end date is sent under the key pDtBatchStartDate, the same key that AssyBatchStart uses.
     */
    @POST("/api/AssyProduction/AssyBatchEnd")
    void AssyBatchEnd(@Query("pStrBatchIds") String pStrBatchIds,
                      @Query("pDtBatchStartDate") String pDtBatchStartDate,
                      @Query("pStrStatus") String pStrStatus,
                      @Query("pStrRemark") String pStrRemark,
                      Callback<EmptyResponse> callback);

    @POST("/api/AssyProduction/AssyBatchHourlyProductionEntry")
    void AssyBatchHourlyProductionEntry(@Body SendMainBodyForHourly body,
                                        Callback<List<PlaningResponse>> callback);

    /**
     * The Java name ends in 1, but the path is ValidateItem. The boxed Float is written as its
     * string form, so 2.5f goes out as 2.5.
     */
    @GET("/api/AssyProduction/ValidateItem")
    void ValidateItem1(@Query("pStrStoreCode") String pStrStoreCode,
                       @Query("pStrItemCode") String pStrItemCode,
                       @Query("pDecRejQty") Float pDecRejQty,
                       Callback<ConnectionStringResponse> callback);

    /**
     * Both GetParty and GetItems pass the user's search text as pStrSearch.
     */
    @GET("/api/ReturnableIssueAdvice/GetParty")
    void GetParty(@Query("pStrSearch") String pStrSearch,
                  Callback<List<GetParty>> callback);

    @GET("/api/ReturnableIssueAdvice/GetProcess")
    void GetProcess(Callback<List<GetProcess>> callback);

    @GET("/api/ReturnableIssueAdvice/GetItems")
    void GetItems(@Query("pStrSearch") String pStrSearch,
                  Callback<List<GetItemsReturnable>> callback);

    /**
     * Returns one detail object for the numeric item id, typically one picked from GetItems
     * results.
     */
    @GET("/api/ReturnableIssueAdvice/GetItemDetails")
    void GetItemDetails(@Query("pIntItemId") int pIntItemId,
                        Callback<GetItemDetailsReturnable> callback);

    /**
     * The version-check payload travels as a JSON body, unlike login on the same controller, which
     * uses query parameters.
     */
    @POST("/api/LogIn/AppVersionCheck")
    void AppVersionCheck(@Body  AppUpdateBody appUpdateBody,
                         Callback<AppUpdateResponse> callback);

    @POST("/api/ChieselTest/ChieselTestEntry")
    void ChieselTestEntry(@Body SendBodyChieselTestEntry sendBodyChieselTestEntry,
                          Callback<EmptyResponse> callback);

    /**
     * Lines are looked up by a numeric parent id, the same pattern GetWorkStationsTM uses.
     */
    @GET("/api/ChieselTest/GetAssemblyLines")
    void GetAssemblyLines(@Query("pIntParentId") int pIntParentId,
                          Callback<List<GetAssemblyLines>> callback);

    @GET("/api/InvStickerPrinting/GetPrinterList")
    void GetPrinterList(Callback<List<PrinterList>> callback);

    /**
     * Vehicles and transport modes both deserialize into GetSubDocumentType, so the same list
     * handling serves both.
     */
    @GET("/api/DispatchAdvice/GetVehicles")
    void GetVehicles(Callback<List<GetSubDocumentType>> callback);

    @GET("/api/DispatchAdvice/GetTransportMode")
    void GetTransportMode(Callback<List<GetSubDocumentType>> callback);

    @GET("/api/ToolMaintenance/GetWorkStationsTM")
    void GetWorkStationsTM(@Query("pIntParentId") int pIntParentId,
                           Callback<List<ToolGetWorkStationsTM>> callback);

    /**
     * GetMemoNotificationLog below has the same path, keys and response type, so the two send
     * identical requests.
     */
    @GET("/api/Maintenance/GetNotificationLog")
    void GetNotificationLog(@Query("pStrRegId") String pStrRegId,
                            @Query("pStrAppName") String pStrAppName,
                            Callback<List<ToolGetNotificationLog>> callback);

    @GET("/api/Maintenance/GetNotificationLog")
    void GetMemoNotificationLog(@Query("pStrRegId") String pStrRegId,
                            @Query("pStrAppName") String pStrAppName,
                            Callback<List<ToolGetNotificationLog>> callback);

    /**
     * This count and GetToolMaintStatusCount come from different controllers but share one
     * response model.
     */
    @GET("/api/Maintenance/GetMaintStatusCount")
    void GetMaintStatusCount(Callback<List<GetToolMaintStatusCount>> callback);


    @GET("/api/ToolMaintenance/GetToolMaintStatusCount")
    void GetToolMaintStatusCount(Callback<List<GetToolMaintStatusCount>> callback);

    /**
     * GetMemoMaintenanceReasons requests the same path with the same keys but maps the reply onto
     * GetMaintenanceReasons instead of CommonBreakDownReasons.
     */
    @GET("/api/Maintenance/GetMaintenanceReasons")
    void GetMaintenanceReasons(@Query("pIntType") int pIntType,
                               @Query("pIntCCId") int pIntCCId,
                               Callback<List<CommonBreakDownReasons>> callback);
    @GET("/api/Maintenance/GetMaintenanceReasons")
          void GetMemoMaintenanceReasons(@Query("pIntType") int pIntType,
                                           @Query("pIntCCId") int pIntCCId,
                                           Callback<List<GetMaintenanceReasons>> callback);


    /**
     * Sub cost centres are requested for one cost centre id, such as one picked from
     * GetCostCenters.
     */
    @GET("/api/Maintenance/GetSubCostCenters")
    void GetSubCostCenters(@Query("pIntCostCenterID") int pIntCostCenterID,
                               Callback<List<GetSubCostCenters>> callback);
    @GET("/api/Maintenance/GetCostCenters")
    void GetCostCenters(
            Callback<List<GetCostCenters>> callback);

    /**
     * Registers a registration id together with an integer type; the result comes back as a
     * ResponseMessage.
     */
    @POST("/api/Maintenance/RegIdInsertUpdate")
    void RegIdInsertUpdate(@Query("pStrRegId") String pStrRegId,
                           @Query("pIntType") int  pIntType,
                           Callback<ResponseMessage> callback);

    /**
     * Calls the plural tool-records path with a date range, a status string and a tool id, and
     * returns a list, unlike the single-record GetToolMaintenanceRecord.
     */
    @GET("/api/ToolMaintenance/GetToolMaintenanceRecords")
    void GetTestToolMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate,
                                   @Query("pStrToDate") String pStrToDate,
                                   @Query("pStrStatus") String pStrStatus,
                                   @Query("pintToolId") int pintToolId,
                                   Callback<List<TestModelClass>> callback);

    /**
     * Returns one RegularMemoResponse for a date and sub cost centre, while GetMaintenanceRecords
     * returns a list of the same model.
     */
    @GET("/api/Maintenance/GetMaintenanceRecord")
    void GetMaintenanceRecord(@Query("pDtTrnDate") String pDtTrnDate,
                              @Query("pintSubCostCenterId") int pintSubCostCenterId,
                                  Callback<RegularMemoResponse> callback);


    /**
     * Here the status is an int, sent as decimal text, so 2 becomes pStrStatus=2. The tool variant
     * instead passes a String under the same key name.
     */
    @GET("/api/Maintenance/GetMaintenanceRecords")
    void GetMaintenanceRecords(@Query("pStrFromDate") String pStrFromDate,
                               @Query("pStrToDate") String pStrToDate,
                               @Query("pStrStatus") int pStrStatus,
                               @Query("pIntCostCenterId") int pIntCostCenterId,
                               @Query("pIntSubCostCenterId") int pIntSubCostCenterId,
                               Callback<List<RegularMemoResponse>> callback);


    /**
     * Looks up present technicians by an employee code string.
     */
    @GET("/api/Maintenance/GetPresentTechnician")
    void GetPresentTechnician(@Query("pStrEmpCode") String pStrEmpCode ,
                              Callback<List<GetPresentTechnician>> callback);


}
