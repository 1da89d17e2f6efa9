// Stand-in for the retailer's loyalty API (part of the store API server, which can't be had here):
// the members' cards and the coupons they clip, kept in memory by StoreApiStubServer's /loyalty
// context, from the coupons it is given.
package com.caltano.storeapi

import com.caltano.platform.data.loyalty.CashOutMethodDto
import com.caltano.platform.data.loyalty.CashOutMethodsResponseDto
import com.caltano.platform.data.loyalty.CashbackClaimDto
import com.caltano.platform.data.loyalty.CashbackDto
import com.caltano.platform.data.loyalty.CashbackEntryDto
import com.caltano.platform.data.loyalty.ChallengeDto
import com.caltano.platform.data.loyalty.ChallengesResponseDto
import com.caltano.platform.data.loyalty.CouponDto
import com.caltano.platform.data.loyalty.CouponsResponseDto
import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.data.loyalty.LoyaltyErrorDto
import com.caltano.platform.data.loyalty.PointsHistoryResponseDto
import com.caltano.platform.data.loyalty.PointsTransactionDto
import com.caltano.platform.data.loyalty.RebateDto
import com.caltano.platform.data.loyalty.RebatesResponseDto
import com.caltano.platform.data.loyalty.RewardDto
import com.caltano.platform.data.loyalty.RewardsResponseDto
import com.caltano.platform.data.loyalty.WalletDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/**
 * The loyalty API. The shopper is the `X-Shopper-Id` header; a shopper it has not seen is enrolled
 * with the next card number.
 *
 * - `GET /loyalty/wallet`: `{"cardNumber","firstName","pointsBalance"}`; without a shopper: 401.
 * - `GET /loyalty/coupons`: `{"coupons":[<coupon>...]}`, the coupons not expired today, each with the
 *   shopper's `clipped` and `redeemed`.
 * - `GET /loyalty/coupons/<id>`: that coupon, or 404 when it is unknown or expired.
 * - `POST /loyalty/coupons/<id>/clip`: the coupon, clipped. Refused with `{"error": ...}`: 401
 *   without a shopper, 404 for an unknown or expired coupon, 409 when it is already clipped or the
 *   shopper holds [clipLimit] clipped coupons not yet redeemed.
 * - `GET /loyalty/rewards?state=AVAILABLE|ACTIVE|USED`: `{"rewards":[<reward>...]}`; AVAILABLE are
 *   the [rewards] the shopper has not added.
 * - `POST /loyalty/rewards/<id>/activate`: adds the reward for its points (a points transaction);
 *   refused with 401 without a shopper, 404 for an unknown reward, 409 when it is added already or
 *   the balance is short.
 * - `GET /loyalty/rewards/history`: the shopper's added and used rewards, newest first;
 *   `GET /loyalty/rewards/<id>` one reward in the shopper's state.
 * - `POST /loyalty/rewards/<id>/redeem`: uses an added reward (USED, dated today); refused with 409
 *   for a reward that is not added.
 * - `GET /loyalty/points/history`: `{"balance","transactions":[...]}`, newest first.
 * - `GET /loyalty/challenges`: `{"challenges":[...]}`, the [challenges] not ended today, each with the
 *   shopper's progress and status (ACTIVE once joined, COMPLETED once joined and at its goal);
 *   `GET /loyalty/challenges/<id>` one of them.
 * - `POST /loyalty/challenges/<id>/activate`: joins it; refused with 401 without a shopper, 404 for
 *   an unknown or ended challenge, 409 when it is joined already.
 * - `GET /loyalty/rebates`: `{"rebates":[...]}`, the [rebates] not expired today in the shopper's
 *   state (ACTIVATED once activated, REDEEMED when given so at enrollment).
 * - `POST /loyalty/rebates/<id>/activate`: activates it; refused with 401 without a shopper, 404 for
 *   an unknown or expired rebate, 409 when it is activated or redeemed already.
 * - `GET /loyalty/cashback`: `{"balanceCents","minimumCashOutCents","history":[...]}`, newest first.
 * - `GET /loyalty/cashback/methods`: `{"methods":[{"id","name","description"}]}`, the [cashOutMethods].
 * - `POST /loyalty/cashback/cashout/<method>`: cashes out the whole balance (a history entry) and
 *   answers the cashback after it; refused with 404 for an unknown method, 409 below
 *   [minimumCashOutCents].
 * - `POST /loyalty/cashback/claims/<rebateId>`: files a claim for the cashback of an activated
 *   rebate (`{"rebateId","status":"PENDING"}`); refused with 404 for an unknown rebate, 409 when
 *   it is not activated or already claimed.
 *
 * A member's balance is the card's `pointsBalance` at enrollment (a new member gets
 * [welcomePoints] as a welcome bonus) plus the transactions since; a new member's cashback is
 * [newMemberCashback].
 */
class LoyaltyApi(
    private val coupons: List<CouponDto>,
    private val clipLimit: Int = 10,
    private val today: () -> LocalDate = LocalDate::now,
    private val rewards: List<RewardDto> = emptyList(),
    private val welcomePoints: Int = 0,
    private val newMemberCashback: List<CashbackEntryDto> = emptyList(),
    private val minimumCashOutCents: Long = 1000,
    private val cashOutMethods: List<CashOutMethodDto> = emptyList(),
    private val challenges: List<ChallengeDto> = emptyList(),
    private val rebates: List<RebateDto> = emptyList(),
) : HttpHandler {
    private class Member(
        var wallet: WalletDto,
        val clipped: MutableSet<String> = mutableSetOf(),
        val redeemed: MutableSet<String> = mutableSetOf(),
        val transactions: MutableList<PointsTransactionDto> = mutableListOf(),
        val rewards: MutableMap<String, RewardDto> = mutableMapOf(),
        val cashback: MutableList<CashbackEntryDto> = mutableListOf(),
        val challengeProgress: Map<String, Int> = emptyMap(),
        val joinedChallenges: MutableSet<String> = mutableSetOf(),
        val activatedRebates: MutableSet<String> = mutableSetOf(),
        val redeemedRebates: Set<String> = emptySet(),
        val claims: MutableSet<String> = mutableSetOf(),
    )

    private val json = Json { encodeDefaults = true }
    private val members = ConcurrentHashMap<String, Member>()

    /**
     * Makes [shopperId] a member with this card; [redeemed] are the coupons they have used,
     * [transactions] their points history so far, [usedRewards] the rewards they have used (by id, on its date).
     */
    fun enroll(
        shopperId: String,
        wallet: WalletDto,
        redeemed: Set<String> = emptySet(),
        transactions: List<PointsTransactionDto> = emptyList(),
        usedRewards: Map<String, String> = emptyMap(),
        cashback: List<CashbackEntryDto> = emptyList(),
        challengeProgress: Map<String, Int> = emptyMap(),
        redeemedRebates: Set<String> = emptySet(),
        activatedRebates: Set<String> = emptySet(),
    ) {
        val used = rewards.filter { it.id in usedRewards }.associate { it.id to it.copy(state = "USED", date = usedRewards.getValue(it.id)) }
        members[shopperId] = Member(
            wallet, redeemed = redeemed.toMutableSet(), transactions = transactions.toMutableList(), rewards = used.toMutableMap(),
            cashback = cashback.toMutableList(), challengeProgress = challengeProgress, redeemedRebates = redeemedRebates,
            activatedRebates = activatedRebates.toMutableSet(),
        )
    }

    override fun handle(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path.removePrefix("/loyalty").trimEnd('/')
        val member = it.requestHeaders.getFirst(LoyaltyApiClient.SHOPPER_ID_HEADER)?.let(::member)
        when {
            it.requestMethod == "GET" && path == "/wallet" ->
                if (member == null) it.refuse(401, "Sign in to see your card") else it.respond(200, json.encodeToString(WalletDto.serializer(), member.wallet))
            it.requestMethod == "GET" && path == "/coupons" ->
                it.respond(200, json.encodeToString(CouponsResponseDto.serializer(), CouponsResponseDto(current().map { coupon -> coupon.of(member) })))
            it.requestMethod == "GET" && path.startsWith("/coupons/") -> {
                val id = URLDecoder.decode(path.removePrefix("/coupons/"), Charsets.UTF_8)
                val coupon = current().firstOrNull { coupon -> coupon.id == id } ?: return@use it.refuse(404, "This coupon is no longer available")
                it.respond(200, json.encodeToString(CouponDto.serializer(), coupon.of(member)))
            }
            it.requestMethod == "POST" && path.startsWith("/coupons/") && path.endsWith("/clip") ->
                clip(it, member, URLDecoder.decode(path.removePrefix("/coupons/").removeSuffix("/clip"), Charsets.UTF_8))
            it.requestMethod == "GET" && path == "/rewards" -> {
                val state = it.requestURI.rawQuery.orEmpty().substringAfter("state=", "AVAILABLE").substringBefore('&')
                val listed = when (state) {
                    "AVAILABLE" -> rewards.filter { reward -> member == null || reward.id !in member.rewards }
                    else -> member?.rewards?.values?.filter { reward -> reward.state == state }.orEmpty()
                }
                it.respond(200, json.encodeToString(RewardsResponseDto.serializer(), RewardsResponseDto(listed)))
            }
            it.requestMethod == "POST" && path.startsWith("/rewards/") && path.endsWith("/activate") ->
                activate(it, member, URLDecoder.decode(path.removePrefix("/rewards/").removeSuffix("/activate"), Charsets.UTF_8))
            it.requestMethod == "GET" && path == "/challenges" ->
                it.respond(200, json.encodeToString(ChallengesResponseDto.serializer(), ChallengesResponseDto(currentChallenges().map { c -> c.of(member) })))
            it.requestMethod == "GET" && path.startsWith("/challenges/") -> {
                val id = URLDecoder.decode(path.removePrefix("/challenges/"), Charsets.UTF_8)
                val challenge = currentChallenges().firstOrNull { c -> c.id == id } ?: return@use it.refuse(404, "This challenge has ended")
                it.respond(200, json.encodeToString(ChallengeDto.serializer(), challenge.of(member)))
            }
            it.requestMethod == "GET" && path == "/rebates" ->
                it.respond(200, json.encodeToString(RebatesResponseDto.serializer(), RebatesResponseDto(currentRebates().map { r -> r.of(member) })))
            member == null -> it.refuse(401, "Sign in to see your rewards")
            it.requestMethod == "POST" && path.startsWith("/rebates/") && path.endsWith("/activate") -> {
                val id = URLDecoder.decode(path.removePrefix("/rebates/").removeSuffix("/activate"), Charsets.UTF_8)
                val rebate = currentRebates().firstOrNull { r -> r.id == id } ?: return@use it.refuse(404, "This offer has ended")
                if (id in member.redeemedRebates || !synchronized(member) { member.activatedRebates.add(id) }) {
                    return@use it.refuse(409, "This offer is already activated")
                }
                it.respond(200, json.encodeToString(RebateDto.serializer(), rebate.of(member)))
            }
            it.requestMethod == "POST" && path.startsWith("/challenges/") && path.endsWith("/activate") -> {
                val id = URLDecoder.decode(path.removePrefix("/challenges/").removeSuffix("/activate"), Charsets.UTF_8)
                val challenge = currentChallenges().firstOrNull { c -> c.id == id } ?: return@use it.refuse(404, "This challenge has ended")
                if (!synchronized(member) { member.joinedChallenges.add(id) }) return@use it.refuse(409, "You've already joined this challenge")
                it.respond(200, json.encodeToString(ChallengeDto.serializer(), challenge.of(member)))
            }
            it.requestMethod == "GET" && path == "/rewards/history" -> {
                val history = member.rewards.values.sortedByDescending { reward -> reward.date }
                it.respond(200, json.encodeToString(RewardsResponseDto.serializer(), RewardsResponseDto(history)))
            }
            it.requestMethod == "GET" && path == "/cashback" -> it.respond(200, json.encodeToString(CashbackDto.serializer(), member.cashbackDto()))
            it.requestMethod == "GET" && path == "/cashback/methods" ->
                it.respond(200, json.encodeToString(CashOutMethodsResponseDto.serializer(), CashOutMethodsResponseDto(cashOutMethods)))
            it.requestMethod == "POST" && path.startsWith("/cashback/claims/") -> {
                val id = URLDecoder.decode(path.removePrefix("/cashback/claims/"), Charsets.UTF_8)
                if (rebates.none { r -> r.id == id }) return@use it.refuse(404, "Unknown offer")
                if (id !in member.activatedRebates) return@use it.refuse(409, "Activate this offer before you claim it")
                if (!synchronized(member) { member.claims.add(id) }) return@use it.refuse(409, "You've already filed a claim for this offer")
                it.respond(200, json.encodeToString(CashbackClaimDto.serializer(), CashbackClaimDto(id)))
            }
            it.requestMethod == "POST" && path.startsWith("/cashback/cashout/") -> cashOut(it, member, path.removePrefix("/cashback/cashout/"))
            it.requestMethod == "GET" && path.startsWith("/rewards/") -> {
                val id = URLDecoder.decode(path.removePrefix("/rewards/"), Charsets.UTF_8)
                val reward = member.rewards[id] ?: rewards.firstOrNull { r -> r.id == id } ?: return@use it.refuse(404, "This reward is no longer available")
                it.respond(200, json.encodeToString(RewardDto.serializer(), reward))
            }
            it.requestMethod == "POST" && path.startsWith("/rewards/") && path.endsWith("/redeem") -> {
                val id = URLDecoder.decode(path.removePrefix("/rewards/").removeSuffix("/redeem"), Charsets.UTF_8)
                val used = synchronized(member) {
                    val added = member.rewards[id]?.takeIf { r -> r.state == "ACTIVE" } ?: return@use it.refuse(409, "Add this reward before you redeem it")
                    added.copy(state = "USED", date = today().toString()).also { r -> member.rewards[id] = r }
                }
                it.respond(200, json.encodeToString(RewardDto.serializer(), used))
            }
            it.requestMethod == "GET" && path == "/points/history" -> {
                val response = PointsHistoryResponseDto(member.wallet.pointsBalance, member.transactions.reversed().sortedByDescending { t -> t.date })
                it.respond(200, json.encodeToString(PointsHistoryResponseDto.serializer(), response))
            }
            else -> it.refuse(404, "not found")
        }
    }

    private fun clip(exchange: HttpExchange, member: Member?, couponId: String) {
        if (member == null) return exchange.refuse(401, "Sign in to clip coupons")
        val coupon = current().firstOrNull { it.id == couponId } ?: return exchange.refuse(404, "This coupon is no longer available")
        synchronized(member) {
            if (couponId in member.clipped) return exchange.refuse(409, "This coupon is already clipped")
            if ((member.clipped - member.redeemed).size >= clipLimit) {
                return exchange.refuse(409, "You can clip up to $clipLimit coupons at a time")
            }
            member.clipped += couponId
        }
        exchange.respond(200, json.encodeToString(CouponDto.serializer(), coupon.of(member)))
    }

    private fun activate(exchange: HttpExchange, member: Member?, rewardId: String) {
        if (member == null) return exchange.refuse(401, "Sign in to add rewards")
        val reward = rewards.firstOrNull { it.id == rewardId } ?: return exchange.refuse(404, "This reward is no longer available")
        val added = synchronized(member) {
            if (rewardId in member.rewards) return exchange.refuse(409, "This reward is already added")
            val balance = member.wallet.pointsBalance
            if (balance < reward.points) return exchange.refuse(409, "You need ${reward.points - balance} more points for this reward")
            member.wallet = member.wallet.copy(pointsBalance = balance - reward.points)
            member.transactions += PointsTransactionDto("t-${member.transactions.size + 1}", today().toString(), reward.title, -reward.points, "REWARD")
            reward.copy(state = "ACTIVE", date = today().toString()).also { member.rewards[rewardId] = it }
        }
        exchange.respond(200, json.encodeToString(RewardDto.serializer(), added))
    }

    private fun currentRebates() = rebates.filter { !LocalDate.parse(it.expiresOn).isBefore(today()) }

    private fun RebateDto.of(member: Member?) = copy(
        state = when {
            member == null -> "AVAILABLE"
            id in member.redeemedRebates -> "REDEEMED"
            id in member.activatedRebates -> "ACTIVATED"
            else -> "AVAILABLE"
        },
    )

    private fun currentChallenges() = challenges.filter { !LocalDate.parse(it.endsOn).isBefore(today()) }

    private fun ChallengeDto.of(member: Member?): ChallengeDto {
        val progress = member?.challengeProgress?.get(id) ?: 0
        val status = when {
            member == null || id !in member.joinedChallenges -> "AVAILABLE"
            progress >= goal -> "COMPLETED"
            else -> "ACTIVE"
        }
        return copy(progress = progress, status = status)
    }

    private fun Member.cashbackDto() =
        CashbackDto(cashback.sumOf { it.amountCents }, minimumCashOutCents, cashback.reversed().sortedByDescending { it.date })

    private fun cashOut(exchange: HttpExchange, member: Member, methodId: String) {
        val method = cashOutMethods.firstOrNull { it.id == methodId } ?: return exchange.refuse(404, "Unknown cash out method")
        val cashback = synchronized(member) {
            val balance = member.cashback.sumOf { it.amountCents }
            if (balance < minimumCashOutCents || balance <= 0) {
                return exchange.refuse(409, "You can cash out once you have %s".format(dollars(minimumCashOutCents)))
            }
            member.cashback += CashbackEntryDto("cb-${member.cashback.size + 1}", today().toString(), "Cash out to ${method.name}", -balance)
            member.cashbackDto()
        }
        exchange.respond(200, json.encodeToString(CashbackDto.serializer(), cashback))
    }

    private fun dollars(cents: Long) = "$%d.%02d".format(cents / 100, cents % 100)

    private fun member(shopperId: String): Member = members.computeIfAbsent(shopperId) {
        val welcome = listOf(PointsTransactionDto("t-1", today().toString(), "Welcome bonus", welcomePoints, "BONUS")).filter { it.points > 0 }
        Member(
            WalletDto(cardNumber = "4800%08d".format(members.size + 1), pointsBalance = welcomePoints),
            transactions = welcome.toMutableList(), cashback = newMemberCashback.toMutableList(),
        )
    }

    private fun current(): List<CouponDto> = coupons.filter { !LocalDate.parse(it.expiresOn).isBefore(today()) }

    private fun CouponDto.of(member: Member?) =
        copy(clipped = member != null && id in member.clipped, redeemed = member != null && id in member.redeemed)

    private fun HttpExchange.refuse(status: Int, message: String) =
        respond(status, json.encodeToString(LoyaltyErrorDto.serializer(), LoyaltyErrorDto(message)))

    companion object {
        /** Made-up rebates of manufacturers, valid for the next weeks from [today]. */
        fun sampleRebates(today: LocalDate = LocalDate.now()): List<RebateDto> = listOf(
            RebateDto("rb-cereal", "Any 2 boxes of cereal", "Morning Oats", 150, today.plusDays(25).toString()),
            RebateDto("rb-juice", "Orange juice, 52 oz", "Sunny Grove", 100, today.plusDays(12).toString()),
        )

        /** Made-up challenges ending in the next weeks from [today]. */
        fun sampleChallenges(today: LocalDate = LocalDate.now()): List<ChallengeDto> = listOf(
            ChallengeDto("ch-produce", "Fresh start", "Buy produce on 3 trips", 3, 200, today.plusDays(20).toString()),
            ChallengeDto("ch-dairy", "Dairy week", "Buy 5 dairy items", 5, 150, today.plusDays(6).toString()),
        )

        /** The usual ways to cash out. */
        fun sampleCashOutMethods(): List<CashOutMethodDto> = listOf(
            CashOutMethodDto("PAYPAL", "PayPal", "To the PayPal account of your email"),
            CashOutMethodDto("BANK_TRANSFER", "Bank transfer", "To your bank account in 2 to 3 days"),
            CashOutMethodDto("GIFT_CARD", "Gift card", "A FoodMaxx gift card by email"),
        )

        /** Made-up cashback from two rebates, earned before [today]. */
        fun sampleCashback(today: LocalDate = LocalDate.now()): List<CashbackEntryDto> = listOf(
            CashbackEntryDto("cb-1", today.minusDays(9).toString(), "Rebate: Orchard Fresh apples", 750),
            CashbackEntryDto("cb-2", today.minusDays(3).toString(), "Rebate: Valley Dairy yogurt", 500),
        )

        /** Made-up rewards at their points prices. */
        fun sampleRewards(): List<RewardDto> = listOf(
            RewardDto("r-coffee", "Free coffee", "Any size drip coffee from the deli", 100),
            RewardDto("r-5off", "\$5 off your order", "On an order of \$25 or more", 500),
            RewardDto("r-chicken", "Free rotisserie chicken", "One whole rotisserie chicken", 800),
        )

        /** Made-up coupons, valid for the next weeks from [today], one of them expired. */
        fun sampleCoupons(today: LocalDate = LocalDate.now()): List<CouponDto> {
            val produce = com.caltano.platform.data.loyalty.CouponCategoryDto("produce", "Produce")
            val dairy = com.caltano.platform.data.loyalty.CouponCategoryDto("dairy", "Dairy")
            val pantry = com.caltano.platform.data.loyalty.CouponCategoryDto("pantry", "Pantry")
            fun inDays(days: Long) = today.plusDays(days).toString()
            return listOf(
                CouponDto("c-101", "\$1.00 off", "Any 2 lb bag of apples", "Orchard Fresh", inDays(30), listOf(produce)),
                CouponDto("c-102", "\$0.75 off", "Greek yogurt, 32 oz", "Valley Dairy", inDays(14), listOf(dairy)),
                CouponDto("c-103", "Buy 1 get 1 free", "Pasta, 16 oz", "Casa Nonna", inDays(21), listOf(pantry)),
                CouponDto("c-104", "\$2.00 off", "Cheddar cheese block, 2 lb", "Valley Dairy", inDays(7), listOf(dairy)),
                CouponDto("c-105", "\$0.50 off", "Bananas, per bunch", "Orchard Fresh", inDays(-1), listOf(produce)),
            )
        }
    }
}
